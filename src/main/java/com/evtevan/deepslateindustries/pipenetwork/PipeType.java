/*
 * Tags a pipe's kind; each manager's registerPipe ignores the other kinds.
 */
package com.evtevan.deepslateindustries.pipenetwork;

public enum PipeType {
	ITEM,
	FLUID,
	ENERGY
}
