/*
 * Immutable sound level; ResourceManager creates it with 0 or 100.
 */
package com.quatavia.CollectionBean.core;

public final class Volume {
	private final int volume;

	Volume(int volume) {
		this.volume = volume;
	}

	public int getVolume() {
		return volume;
	}
}
