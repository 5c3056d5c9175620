package finance.iris.autopilot.widgets;

public final class R {

    public static final class color {
        public static int backgroundColor = 2131099678;
        public static int background_dot_color = 2131099679;
        public static int black = 2131099685;
        public static int blue_primary = 2131099688;
        public static int dark_gray = 2131099766;
        public static int green3 = 2131100103;
        public static int quaternaryGray = 2131101203;
        public static int red3 = 2131101204;
        public static int secondary_text = 2131101209;
        public static int text_dark = 2131101299;
        public static int text_secondary = 2131101300;
        public static int white = 2131101320;

        private color() {
        }
    }

    public static final class drawable {
        public static int autopilot_logo = 2131230921;
        public static int autopilot_logo_black = 2131230922;
        public static int autopilot_mono_logo = 2131230923;
        public static int blue_button_background = 2131230929;
        public static int brian_gallant_signature = 2131230930;
        public static int charlesschwab_logo = 2131230941;
        public static int chevron_right = 2131230943;
        public static int circle_background_light_blue = 2131230946;
        public static int circle_badge_blue = 2131230947;
        public static int circle_badge_red = 2131230948;
        public static int etrade_logo = 2131231004;
        public static int fidelity_logo = 2131231086;
        public static int firsttrade_logo = 2131231090;
        public static int ic_alpaca_logo = 2131231146;
        public static int ic_arror_increase = 2131231147;
        public static int ic_arrow_decrease = 2131231150;
        public static int ic_arrow_right = 2131231152;
        public static int ic_circle_arrow_left = 2131231171;
        public static int ic_circle_arrow_right = 2131231172;
        public static int ic_fill_info = 2131231199;
        public static int ic_public_logo = 2131231257;
        public static int ic_refresh = 2131231262;
        public static int ic_solid_checkmark = 2131231274;
        public static int ic_vanguard_logo = 2131231290;
        public static int ic_vanguard_logo_full = 2131231291;
        public static int ic_warning = 2131231292;
        public static int img_autopilot_card = 2131231308;
        public static int img_burry = 2131231312;
        public static int img_graph = 2131231317;
        public static int img_pelosi = 2131231325;
        public static int img_preview_widget = 2131231328;
        public static int img_trade_preview = 2131231339;
        public static int interactivebrokersgroup_logo = 2131231349;
        public static int jpmorgan_logo = 2131231453;
        public static int merrilledge_logo = 2131231478;
        public static int notification_background = 2131231520;
        public static int red_exclamation_triangle = 2131231565;
        public static int robinhood_logo = 2131231569;
        public static int rounded_card_background = 2131231571;
        public static int rounded_item_background = 2131231572;
        public static int shape_dimen_left_small = 2131231575;
        public static int shape_dimen_medium = 2131231576;
        public static int shape_dimen_right_small = 2131231577;
        public static int shape_dimen_small = 2131231578;
        public static int tastyworks_logo = 2131231804;
        public static int td_ameritrade_logo = 2131231805;
        public static int webull_logo = 2131231813;
        public static int yoda = 2131231815;

        private drawable() {
        }
    }

    public static final class id {
        public static int arrow_1 = 2131427446;
        public static int arrow_2 = 2131427447;
        public static int autopilot_logo = 2131427476;
        public static int avatar_container_1 = 2131427478;
        public static int avatar_container_2 = 2131427479;
        public static int btn_retry = 2131427514;
        public static int chart = 2131427546;
        public static int error_icon = 2131427850;
        public static int error_text_view = 2131427852;
        public static int error_title_view = 2131427853;
        public static int layout_new_trades = 2131428071;
        public static int layout_portfolio_outdated = 2131428072;
        public static int next_button = 2131428184;
        public static int performance_icon = 2131428251;
        public static int pilot_name = 2131428256;
        public static int prev_button = 2131428338;
        public static int profit = 2131428346;
        public static int profit_percentage = 2131428347;
        public static int refresh_icon = 2131428368;

        private id() {
        }
    }

    public static final class layout {
        public static int error_layout = 2131624301;
        public static int item_graph_widget_example = 2131624651;
        public static int item_trade_widget_example = 2131624652;

        private layout() {
        }
    }

    public static final class string {
        public static int autopilot = 2132017217;
        public static int lbl_track_portfolios = 2132018620;
        public static int lbl_track_trades = 2132018621;

        private string() {
        }
    }

    public static final class xml {
        public static int portfolios_widget_info = 2132213766;
        public static int trade_widget_info = 2132213768;

        private xml() {
        }
    }

    private R() {
    }
}
