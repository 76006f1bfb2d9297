package com.valrelin.shellmobile;

public final class R {
    private R() {}

    public static final class bool {
        public static int home_widgets_enabled = 0x7f050005;

        private bool() {}
    }

    public static final class color {
        public static int colorPrimary = 0x7f060036;
        public static int iconBackground = 0x7f06007b;
        public static int splashscreen_background = 0x7f0603c6;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f0800ad;
        public static int ic_launcher_bg = 0x7f0800ae;
        public static int ic_launcher_fg = 0x7f0800af;
        public static int node_modules_bun_reactnavigationelements291548acc34aaf38daa1_node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f0800f8;
        public static int node_modules_bun_reactnavigationelements291548acc34aaf38daa1_node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f0800f9;
        public static int node_modules_bun_reactnavigationelements291548acc34aaf38daa1_node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f0800fa;
        public static int node_modules_bun_reactnavigationelements291548acc34aaf38daa1_node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f0800fb;
        public static int node_modules_bun_reactnavigationelements291548acc34aaf38daa1_node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f0800fc;
        public static int rn_edit_text_material = 0x7f08010e;
        public static int splashscreen_logo = 0x7f080110;

        private drawable() {}
    }

    public static final class integer {
        public static int react_native_dev_server_port = 0x7f0a0046;

        private integer() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_foreground = 0x7f0f0001;
        public static int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }

    public static final class string {
        public static int RepackPublicKey = 0x7f110000;
        public static int app_name = 0x7f11001e;
        public static int expo_system_ui_user_interface_style = 0x7f11006d;
        public static int platform_base_url = 0x7f110116;
        public static int platform_bootstrap_mode = 0x7f110117;
        public static int platform_js_modules = 0x7f110118;
        public static int platform_native_capabilities = 0x7f110119;
        public static int platform_pairing_trusted_origins = 0x7f11011a;
        public static int react_native_dev_server_ip = 0x7f11011d;
        public static int remote_hosts = 0x7f11011e;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f12000d;
        public static int Theme_App_SplashScreen = 0x7f12025f;

        private style() {}
    }
}
