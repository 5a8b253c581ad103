package com.belrivik.world_war.uc;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
