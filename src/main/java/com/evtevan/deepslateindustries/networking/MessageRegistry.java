/*
 * Groups a static registration hook that callers invoke without an instance.
 */
package com.evtevan.deepslateindustries.networking;

public class MessageRegistry {

	public static void registerS2CPackets() {
	}
}
