// Stand-in for Mojang's Blaze3D: render state calls, which do nothing here, as nothing is rendered.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void depthMask(boolean flag) {
	}

	public static void enableDepthTest() {
	}

	public static void disableCull() {
	}

	public static void enableCull() {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void setShaderTexture(int unit, ResourceLocation texture) {
	}

	public static void setShader(Supplier<ShaderInstance> shader) {
	}
}
