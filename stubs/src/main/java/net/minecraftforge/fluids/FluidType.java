// Stand-in for Forge: the properties of a fluid.
package net.minecraftforge.fluids;

public class FluidType {
	private final Properties properties;

	public FluidType(Properties properties) {
		this.properties = properties;
	}

	public int getDensity() {
		return properties.density;
	}

	public static class Properties {
		int density = 1000;

		public static Properties create() {
			return new Properties();
		}

		public Properties density(int density) {
			this.density = density;
			return this;
		}
	}
}
