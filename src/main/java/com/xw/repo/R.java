package com.xw.repo;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int x_clearDrawable = 2130970462;
        public static final int x_disableClear = 2130970463;
        public static final int x_disableEmoji = 2130970464;
        public static final int x_hidePwdDrawable = 2130970465;
        public static final int x_pattern = 2130970466;
        public static final int x_separator = 2130970467;
        public static final int x_showPwdDrawable = 2130970468;
        public static final int x_togglePwdDrawableEnable = 2130970469;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int x_et_svg_ic_clear_24dp = 2131231152;
        public static final int x_et_svg_ic_hide_password_24dp = 2131231153;
        public static final int x_et_svg_ic_show_password_24dp = 2131231154;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886125;

        private string() {
        }
    }

    public static final class styleable {
        public static final int XEditText_x_clearDrawable = 0;
        public static final int XEditText_x_disableClear = 1;
        public static final int XEditText_x_disableEmoji = 2;
        public static final int XEditText_x_hidePwdDrawable = 3;
        public static final int XEditText_x_pattern = 4;
        public static final int XEditText_x_separator = 5;
        public static final int XEditText_x_showPwdDrawable = 6;
        public static final int XEditText_x_togglePwdDrawableEnable = 7;
        public static final int[] XEditText;

        static {
            XEditText = new int[]{2130970462, 2130970463, 2130970464, 2130970465, 2130970466, 2130970467, 2130970468, 2130970469};
        }

        private styleable() {
        }
    }
}
