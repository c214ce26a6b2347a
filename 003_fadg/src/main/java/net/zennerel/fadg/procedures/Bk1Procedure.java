/*
 * Condition that always holds, returning true with no inputs.
 */
package net.zennerel.fadg.procedures;

public class Bk1Procedure {
	public static boolean execute() {
		return true;
	}
}
