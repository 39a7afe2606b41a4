package nic.weatherltc;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
