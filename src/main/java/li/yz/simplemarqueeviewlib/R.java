package li.yz.simplemarqueeviewlib;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820574;

        private string() {
        }
    }

    public static final class id {
        public static final int bold = 2131296375;
        public static final int bold_italic = 2131296376;
        public static final int center_horizontal = 2131296433;
        public static final int italic = 2131296731;
        public static final int normal = 2131297021;
        public static final int start = 2131297267;

        private id() {
        }
    }

    public static final class styleable {
        public static final int SimpleMarqueeView_delay = 0;
        public static final int[] SimpleMarqueeView = new int[]{2130968868, 2130968984, 2130969125, 2130969148, 2130969555, 2130969580, 2130969651, 2130969675, 2130969681, 2130969683};
        public static final int SimpleMarqueeView_gravity = 1;
        public static final int SimpleMarqueeView_left_drawable = 2;
        public static final int SimpleMarqueeView_margin_txt = 3;
        public static final int SimpleMarqueeView_shadow_width = 4;
        public static final int SimpleMarqueeView_speed = 5;
        public static final int SimpleMarqueeView_text = 6;
        public static final int SimpleMarqueeView_textColor = 7;
        public static final int SimpleMarqueeView_textSize = 8;
        public static final int SimpleMarqueeView_textStyle = 9;

        private styleable() {
        }
    }

    public static final class attr {
        public static final int delay = 2130968868;
        public static final int gravity = 2130968984;
        public static final int left_drawable = 2130969125;
        public static final int margin_txt = 2130969148;
        public static final int shadow_width = 2130969555;
        public static final int speed = 2130969580;
        public static final int text = 2130969651;
        public static final int textColor = 2130969675;
        public static final int textSize = 2130969681;
        public static final int textStyle = 2130969683;

        private attr() {
        }
    }
}
