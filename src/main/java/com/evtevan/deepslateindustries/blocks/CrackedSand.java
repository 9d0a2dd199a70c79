/*
 * Falling block that speeds up the growth of what sits on it. It always takes random ticks, and on
 * the server each tick calls the random tick of the block above a fixed number of times. After
 * each call it writes that block back with its age set to the top value. For two particular block
 * types the same boost walks upward through the stack of blocks of the same class. After the
 * boost, the inherited random tick still runs.
 */
package com.evtevan.deepslateindustries.blocks;

import com.mojang.serialization.MapCodec;
import com.evtevan.deepslateindustries.DeepslateIndustries;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2266;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class CrackedSand extends class_2346
{

    public static final MapCodec<CrackedSand> CODEC = method_54094(CrackedSand::new);

    public CrackedSand(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2346> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) 
    {
		// sandGrow runs first, and the inherited random tick still runs afterwards in every case.
		if (!world.field_9236) 
        {
            sandGrow(world, pos, random);
		}
		super.method_9514(state, world, pos, random);
	}

	/**
	 * True for every state, so random ticks are always enabled regardless of settings.
	 */
	protected boolean method_9542(class_2680 state) 
    {
		return true;
	}

    /**
     * Clamps value into min..max, for example (20, 0, 15) gives 15 and (-3, 0, 15) gives 0.
     */
    static int ensureRange(int value, int min, int max) 
    {
        return Math.min(Math.max(value, min), max);
    }
    
	boolean inRange(int value, int min, int max) {
		if (value >= min && value <= max) return true;
		return false;
	}

    /**
     * Number of boosted ticks given to each affected block per random tick of this block.
     */
    private static int getSpeed() 
    {
        return 16;
    }

    private static void updateBlock(class_2248 next, class_3218 world, class_2338 pos, class_2680 state) {
        if( next instanceof class_2523) {

            int age = state.method_11654(class_2523.field_11610);
            if(age > 15) {
                world.method_8501(pos, state.method_28493(class_2523.field_11610));
                DeepslateIndustries.LOGGER.info(next.toString() + " at " + pos + " ticked...");
            }
            
        } else if(next instanceof class_2266) {
            
            int age = state.method_11654(class_2266.field_10709);
            int maxage = 15;
            if(age > maxage) {
                world.method_8501(pos, state.method_28493(class_2266.field_10709));
            }

        }
    }

    // Speeds up growth of the plant above and of every block of the same type stacked on it
    public static void sandGrow(class_3218 world, class_2338 pos, class_5819 random)
    {
        // The state is read once here, so every loop pass below starts from this same snapshot.
        class_2338 above = pos.method_10084();
        class_2248 blockAbove = world.method_8320(above).method_26204();
        class_2680 aboveState = world.method_8320(above);

        for(int i = 0; i < getSpeed(); i++) {
            // The write below uses the snapshot, not whatever this tick placed, so each pass
            // replaces that result with the snapshot plus age 15.
            aboveState.method_26199(world, above, random);
            // The age values are only set where the state has those properties, so other blocks
            // are written back as their snapshot. ensureRange(15, 0, 15) is always 15.
            world.method_8501(above, aboveState.method_47968(class_2523.field_11610, ensureRange(15, 0, 15)).method_47968(class_2266.field_10709, ensureRange(15, 0, 15)));
        }

        if (blockAbove == class_2246.field_10424 || blockAbove == class_2246.field_10029)
        {
            boolean isSameType = true;
            int height = 1;

            // height starts at 1, so the block directly above is visited again here and gets a
            // second round of boosted ticks. The walk also stops before the world's top Y.
            while(isSameType && pos.method_10086(height).method_10264() < world.method_31600())
            {
                class_2338 current = pos.method_10086(height);
                class_2680 nextState = world.method_8320(current);
                class_2248 next = nextState.method_26204();

                // Matching by Java class means any block sharing the class of the first block
                // continues the stack.
                if (next.getClass() == blockAbove.getClass()) 
                {
                    for(int i = 0; i < getSpeed(); i++) 
                    {
                        nextState.method_26199(world, current, random);
                        world.method_8501(current, nextState.method_47968(class_2523.field_11610, ensureRange(15, 0, 15)).method_47968(class_2266.field_10709, ensureRange(15, 0, 15)));
                    }
                    height++;
                } else isSameType = false;
                
            }
        }
    }

}
