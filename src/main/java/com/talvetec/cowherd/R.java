package com.talvetec.cowherd;

public final class R {
    private R() {}

    public static final class layout {
        public static final int activity_nativeads = 0x7f030000;

        //开屏页
        public static final int activity_splash = 0x7f030001;
        public static final int activity_unified_banner = 0x7f030002;

        private layout() {
        }
    }

    public static final class id {
        public static final int app_logo = 0x7f020000;
        public static final int banner_container = 0x7f020001;
        public static final int express_ad_container = 0x7f020002;
        public static final int skip_view = 0x7f020003;

        //开屏页
        public static final int splash_container = 0x7f020004;
        public static final int splash_holder = 0x7f020005;

        private id() {
        }

    }

    public static final class drawable {

        private drawable() {
        }

        public static final int background_circle = 0x7f010001;

        //开屏图
        public static final int gdt_splash_logo = 0x7f01001a;

        public static final int splash_holder = 0x7f01001b;
    }
}
