// Stand-in for Minecraft: the platform, which opens links; there is no browser here, so opening a link prints it on standard output, one line.
package net.minecraft;

import java.util.Locale;

public class Util {
	public static Util.OS m_137581_() {
		String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
		if (name.contains("win"))
			return OS.WINDOWS;
		if (name.contains("mac"))
			return OS.OSX;
		if (name.contains("solaris") || name.contains("sunos"))
			return OS.SOLARIS;
		if (name.contains("linux") || name.contains("unix"))
			return OS.LINUX;
		return OS.UNKNOWN;
	}

	public enum OS {
		LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN;

		public void m_137646_(String url) {
			System.out.println(url);
		}
	}
}
