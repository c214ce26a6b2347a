// Stand-in for Minecraft's client: the keyboard's input as GLFW hands it to the game; it keeps which keys are down, as GLFW does.
package net.minecraft.client;

import java.util.HashSet;
import java.util.Set;

public class KeyboardHandler {
	private final Set<Integer> down = new HashSet<>();

	// action: 0 released, 1 pressed, 2 repeated
	public void m_90893_(long window, int key, int scancode, int action, int modifiers) {
		if (action == 0)
			down.remove(key);
		else
			down.add(key);
	}

	public boolean isDown(int key) {
		return down.contains(key);
	}
}
