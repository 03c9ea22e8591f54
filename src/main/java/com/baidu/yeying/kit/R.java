package com.baidu.yeying.kit;

public final class R {

    public static final class drawable {

        public static final int back = 0x7f020055;
        public static final int back2x = 0x7f020056;
    }

    public static final class id {

        public static final int album_button = 0x7f0d045d;
        public static final int bar_back = 0x7f0d0458;
        public static final int cammera_button = 0x7f0d045c;
        public static final int cancel_button = 0x7f0d045e;
        public static final int selectView = 0x7f0d045b;

        public static final int title_bar = 0x7f0d0457;
        public static final int toolbar_title = 0x7f0d0459;
        public static final int yy_webview = 0x7f0d045a;
    }

    public static final class layout {

        public static final int activity_yeying = 0x7f0400d6;
    }
    
    public static final class style {

        public static final int YeYingTheme = 0x7f0b01d2;

    }    

}
