// Stand-in for the 2D game engine (draws nothing): sequence modifier: runs its modifiers in turn, then calls its listener.
package org.anddev.andengine.d.d.a;

public class i extends c {
	private final c[] modifiers;

	public i(f listener, c... modifiers) {
		super(total(modifiers), listener);
		this.modifiers = modifiers;
	}

	private static float total(c[] modifiers) {
		float sum = 0;
		for (c m : modifiers)
			sum += m.d();
		return sum;
	}

	@Override
	public void a(org.anddev.andengine.d.a.a shape, float time) {
		float start = 0;
		for (c m : modifiers) {
			if (time < start)
				break;
			m.a(shape, Math.min(time - start, m.d()));
			if (time >= start + m.d())
				m.e();
			start += m.d();
		}
	}
}
