package com.fendedor.tank.m4399;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
