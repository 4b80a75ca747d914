package pro.zenriro.app;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int dragon_red = 0x7f010000;
        public static int page = 0x7f010001;
    }

    public static final class id {
        private id() {}
        public static int root = 0x7f020000;
        public static int web = 0x7f020001;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 0x7f030000;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f040000;
        public static int ic_launcher_foreground = 0x7f040001;
        public static int ic_launcher_round = 0x7f040002;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f050000;
    }

    public static final class style {
        private style() {}
        public static int Theme_DragonPay = 0x7f060000;
    }
}
