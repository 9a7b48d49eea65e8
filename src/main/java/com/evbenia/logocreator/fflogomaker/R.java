package com.evbenia.logocreator.fflogomaker;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int zoom = 2130772012;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int blue = 2131034146;
        public static int colorPrimary = 2131034165;
        public static int colorPrimaryDark = 2131034166;
        public static int green = 2131034224;
        public static int purple_200 = 2131034888;
        public static int purple_500 = 2131034889;
        public static int purple_700 = 2131034890;
        public static int teal_200 = 2131034903;
        public static int teal_700 = 2131034904;
        public static int white = 2131034907;

        private color() {
        }
    }

    public static final class drawable {
        public static int b = 2131165316;
        public static int b1 = 2131165317;
        public static int b2 = 2131165318;
        public static int back = 2131165319;
        public static int baseline_image_24 = 2131165320;
        public static int bgmain = 2131165321;
        public static int blv = 2131165322;
        public static int border_btn = 2131165323;
        public static int border_native = 2131165324;
        public static int colorpicker = 2131165333;
        public static int create = 2131165353;
        public static int fflgo = 2131165359;
        public static int gnt_outline_shape = 2131165360;
        public static int gnt_rounded_corners_shape = 2131165361;
        public static int gradionts = 2131165364;
        public static int happy = 2131165365;
        public static int happyicon = 2131165366;
        public static int ic_effects = 2131165378;
        public static int ic_launcher_background = 2131165380;
        public static int ic_launcher_foreground = 2131165381;
        public static int ic_logo_items = 2131165382;
        public static int ic_save = 2131165390;
        public static int ic_shape = 2131165392;
        public static int ic_text = 2131165393;
        public static int ic_text_new_icon = 2131165394;
        public static int ic_transparent = 2131165395;
        public static int logos = 2131165396;
        public static int none = 2131165456;
        public static int opacity = 2131165472;
        public static int rate = 2131165473;
        public static int save = 2131165474;
        public static int shar = 2131165475;
        public static int sticker_transparent_background = 2131165479;

        private drawable() {
        }
    }

    public static final class id {
        public static int aaaaa = 2131230736;
        public static int adContainer = 2131230793;
        public static int adContainer1 = 2131230794;
        public static int adContainer2 = 2131230795;
        public static int adContainer3 = 2131230796;
        public static int adContainer4 = 2131230797;
        public static int adContainerf = 2131230798;
        public static int adContainerl = 2131230799;
        public static int ad_advertiser = 2131230800;
        public static int ad_app_icon = 2131230801;
        public static int ad_body = 2131230802;
        public static int ad_call_to_action = 2131230803;
        public static int ad_headline = 2131230804;
        public static int ad_media = 2131230805;
        public static int ad_notification_view = 2131230806;
        public static int ad_price = 2131230807;
        public static int ad_stars = 2131230808;
        public static int ad_store = 2131230809;
        public static int ad_txt = 2131230810;
        public static int adtext = 2131230814;
        public static int allItemsLay = 2131230818;
        public static int backgroundsButtonLayout = 2131230845;
        public static int bbw1 = 2131230848;
        public static int bbw2 = 2131230849;
        public static int bbw3 = 2131230850;
        public static int bbw4 = 2131230851;
        public static int bgBackgroundOpacitySeekbar = 2131230855;
        public static int bgBackgroundRecyclerView = 2131230856;
        public static int bgBackgroundTextView = 2131230857;
        public static int bgColorsTextView = 2131230858;
        public static int bgGradientTextView = 2131230859;
        public static int bgGradientsRecyclerView = 2131230860;
        public static int bgGradientsRecyclerViewLayout = 2131230861;
        public static int bgImagesTextView = 2131230862;
        public static int btns = 2131230874;
        public static int button = 2131230875;
        public static int button2 = 2131230876;
        public static int cb = 2131230882;
        public static int content = 2131230906;
        public static int cv = 2131230918;
        public static int del = 2131230925;
        public static int deleteNo = 2131230926;
        public static int deleteYes = 2131230927;
        public static int editText = 2131230957;
        public static int effectButtonLayout = 2131230960;
        public static int effectsOpacitySeekbar = 2131230961;
        public static int effectsRecyclerView = 2131230962;
        public static int effects_imageview = 2131230963;
        public static int eft1 = 2131230964;
        public static int eft2 = 2131230965;
        public static int exitNo = 2131230972;
        public static int exitYes = 2131230974;
        public static int firs = 2131230982;
        public static int fl_adplaceholder = 2131230989;
        public static int fontColor = 2131230992;
        public static int fontColorPicker = 2131230993;
        public static int fontColorsRecyclerViewLayout = 2131230994;
        public static int fontOpacitySeekbar = 2131230995;
        public static int fontRecyclerView = 2131230996;
        public static int fontShadow = 2131230997;
        public static int fontStyle = 2131230998;
        public static int fontStyleTextView = 2131230999;
        public static int fontTexture = 2131231000;
        public static int fontTextureRecyclerView = 2131231001;
        public static int gradientLayout = 2131231014;
        public static int hsv2 = 2131231027;
        public static int image = 2131231034;
        public static int imageView = 2131231035;
        public static int img = 2131231037;
        public static int infoText = 2131231042;
        public static int latter = 2131231050;
        public static int layout1 = 2131231052;
        public static int letterBtn = 2131231056;
        public static int linearLayout = 2131231061;
        public static int linearLayout2 = 2131231062;
        public static int logoRc = 2131231065;
        public static int logosRecyclerViewLayout = 2131231066;
        public static int mainBackgroundButton = 2131231068;
        public static int mainButtonsLayout = 2131231069;
        public static int mainEffectsButton = 2131231070;
        public static int mainLogosBtn = 2131231071;
        public static int mainLogosButton = 2131231072;
        public static int mainSaveButton = 2131231073;
        public static int mainShapeButton = 2131231074;
        public static int mainStickerView = 2131231075;
        public static int mainTextButton = 2131231076;
        public static int main_background = 2131231077;
        public static int mybar = 2131231137;
        public static int nativeLinearLayout = 2131231138;
        public static int nativeRecyclerView = 2131231139;
        public static int pickLogoColor = 2131231192;
        public static int pickLogoFromGallery = 2131231193;
        public static int place_holder_imageview = 2131231195;
        public static int rate = 2131231202;
        public static int recFrame = 2131231204;
        public static int recLayout = 2131231205;
        public static int recylerView = 2131231207;
        public static int relSv = 2131231208;
        public static int removeEffectImageView = 2131231209;
        public static int removeEffectImageView2 = 2131231210;
        public static int shadowColorPicker = 2131231242;
        public static int shadowDxSeekbar = 2131231243;
        public static int shadowDySeekbar = 2131231244;
        public static int shadowLayout = 2131231245;
        public static int shadowRadiusSeekbar = 2131231246;
        public static int shapButtonLayout = 2131231247;
        public static int shapRecyclerView = 2131231248;
        public static int share = 2131231249;
        public static int spacing = 2131231266;
        public static int spacingSeekbar = 2131231267;
        public static int stickerPramsEditableLayout = 2131231285;
        public static int sticker_lay = 2131231286;
        public static int sticker_view = 2131231287;
        public static int temp1 = 2131231307;
        public static int textButtonLayout = 2131231310;
        public static int textRadius = 2131231312;
        public static int textdx = 2131231320;
        public static int textdy = 2131231321;
        public static int textview = 2131231328;
        public static int threeDRecyclerView = 2131231329;
        public static int titlee = 2131231334;
        public static int tv = 2131231347;
        public static int v2 = 2131231353;
        public static int viewAllItemsRv = 2131231355;
        public static int vvv1 = 2131231364;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_my_splash = 2131427357;
        public static int activity_mydesigns_activity = 2131427358;
        public static int activity_share_logos = 2131427359;
        public static int ad_unified = 2131427360;
        public static int all_items = 2131427362;
        public static int background_btn = 2131427365;
        public static int banner_rec_wrapper = 2131427366;
        public static int banner_wrapper_large = 2131427367;
        public static int banner_wrapper_small = 2131427368;
        public static int delete_alert = 2131427376;
        public static int effects_working = 2131427393;
        public static int exit_alert = 2131427394;
        public static int item_layout = 2131427397;
        public static int items_font = 2131427398;
        public static int logos_recyclerview = 2131427399;
        public static int main_buttons = 2131427405;
        public static int native_background_wrapper = 2131427452;
        public static int native_wrapper = 2131427453;
        public static int nativebanner = 2131427454;
        public static int nativebannerlarge = 2131427455;
        public static int nativerecyler = 2131427456;
        public static int save_item = 2131427464;
        public static int save_work = 2131427465;
        public static int shap_recycl = 2131427470;
        public static int show_save = 2131427471;
        public static int sticker_view = 2131427472;
        public static int text_dialog = 2131427474;
        public static int text_layout = 2131427475;
        public static int text_working = 2131427476;
        public static int view_all_items = 2131427477;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int adMobAppId = 2131689499;
        public static int adMobBannerAd = 2131689500;
        public static int adMobInterstitialAd = 2131689501;
        public static int app_name = 2131689503;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_FFLogoMaker = 2131755097;
        public static int MySeekBarTheme = 2131755319;
        public static int Theme_FFLogoMaker = 2131755562;
        public static int mybtns = 2131756129;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int paths_provider = 2131886084;
        public static int splits0 = 2131886085;

        private xml() {
        }
    }
}
