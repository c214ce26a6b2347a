/*
 * Passes a fixed web address to m_137646_ of Util.m_137581_().
 */
package net.zennerel.fadg.procedures;

import net.minecraft.Util;

public class BkwebProcedure {
	public static void execute() {
		Util.m_137581_().m_137646_("https://modrinth.com/mod/fadg");
	}
}
