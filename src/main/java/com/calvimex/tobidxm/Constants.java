package com.calvimex.tobidxm;

/**
 * 常量类
 *
 */

public class Constants {
    //tag
    public static final String TAG = "tobid_xiaomiad";
    //广告源名称
    public static final String AD_SOURCE_NAME = "xm";
    //版本号
    public static final String VERSION = "1.9.0";

}
