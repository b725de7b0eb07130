package com.cylaza.feiji_ltzs;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int border1=0x7f020000;
        public static final int border2=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int shape=0x7f020003;
        public static final int sm_close_btn=0x7f020004;
        public static final int sm_close_btn_normal=0x7f020005;
        public static final int sm_close_btn_select=0x7f020006;
        public static final int sm_pay_comfirm_button=0x7f020007;
        public static final int sm_pay_comfirm_normal=0x7f020008;
        public static final int sm_pay_comfirm_selected=0x7f020009;
    }
    public static final class id {
        public static final int cancel_btn=0x7f050005;
        public static final int comfirm_btn=0x7f05000f;
        public static final int hint_progressBar=0x7f05000d;
        public static final int pay_dialog=0x7f050000;
        public static final int pay_dialog_button_ll=0x7f05000e;
        public static final int pay_dialog_inside_ll=0x7f050003;
        public static final int pay_dialog_ll=0x7f050001;
        public static final int pay_dialog_middle_inside_rl=0x7f050009;
        public static final int pay_dialog_middle_rl=0x7f050006;
        public static final int pay_dialog_rl=0x7f050002;
        public static final int pay_dialog_sv=0x7f050007;
        public static final int pay_dialog_sv_ll=0x7f050008;
        public static final int pay_dialog_top_rl=0x7f050004;
        public static final int pay_progressBar=0x7f05000a;
        public static final int tv_cp_hint=0x7f05000b;
        public static final int tv_hint=0x7f05000c;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int pay_dialog=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
