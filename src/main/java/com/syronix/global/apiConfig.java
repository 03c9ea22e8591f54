package com.syronix.global;

/**
 * 本地保存用的名称。
 */
public class apiConfig {
    /**
     * 登录用户（UserInfo序列化）保存的文件名，在应用私有目录下
     */
    public static final String user_file_name = "user_info.dat";
}
