package com.zq.cqby.quick;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
