package com.norlero.imageresizer;

public final class R {

    private R() {}

    static public final class array {
        public static final int photoFormat = 0x7f030000;
        public static final int photoSize = 0x7f030001;
        private array() {}
    }

    static public final class color {
        public static final int addMobBorder = 0x7f06001c;
        public static final int addMobTextColor = 0x7f06001d;
        public static final int black = 0x7f060026;
        public static final int colorAccent = 0x7f06003a;
        public static final int colorBG1 = 0x7f06003b;
        public static final int colorCompress = 0x7f06003c;
        public static final int colorCrop = 0x7f06003d;
        public static final int colorDark = 0x7f06003e;
        public static final int colorDivider = 0x7f06003f;
        public static final int colorMyCreation = 0x7f060040;
        public static final int colorPrimary = 0x7f060041;
        public static final int colorPrimaryAlpha = 0x7f060042;
        public static final int colorPrimaryDark = 0x7f060043;
        public static final int colorResize = 0x7f060044;
        public static final int disclosureBg = 0x7f06007a;
        public static final int disclosureTitle = 0x7f06007b;
        public static final int divider = 0x7f06007e;
        public static final int divider1 = 0x7f06007f;
        public static final int half = 0x7f060087;
        public static final int native_large_bg = 0x7f060263;
        public static final int native_large_bg_stoke_color = 0x7f060264;
        public static final int native_large_button_bg = 0x7f060265;
        public static final int native_large_button_text_color = 0x7f060266;
        public static final int native_large_sub_text_color = 0x7f060267;
        public static final int native_large_text_color = 0x7f060268;
        public static final int native_med_bg = 0x7f060269;
        public static final int native_med_bg_grid = 0x7f06026a;
        public static final int native_med_bg_stoke_color = 0x7f06026b;
        public static final int native_med_button_bg = 0x7f06026c;
        public static final int native_med_button_bg_grid = 0x7f06026d;
        public static final int native_med_button_text_color = 0x7f06026e;
        public static final int native_med_button_text_color_grid = 0x7f06026f;
        public static final int native_med_text_color = 0x7f060270;
        public static final int ratingBarBackgroundColor = 0x7f06027f;
        public static final int ratingBarColor = 0x7f060280;
        public static final int translittle = 0x7f060292;
        public static final int vw_BgItem = 0x7f0602ac;
        public static final int vw_BgRv = 0x7f0602ad;
        public static final int vw_BgRvFileDivider = 0x7f0602ae;
        public static final int vw_BgToolBar = 0x7f0602af;
        public static final int vw_ShadowItem = 0x7f0602b0;
        public static final int white = 0x7f0602b1;
        private color() {}
    }

    static public final class dimen {
        public static final int design_fab_image_size = 0x7f070308;
        public static final int padding10dp = 0x7f0704cd;
        public static final int padding2dp = 0x7f0704ce;
        public static final int padding4dp = 0x7f0704cf;
        public static final int padding5dp = 0x7f0704d0;
        private dimen() {}
    }

    static public final class drawable {
        public static final int back = 0x7f08005b;
        public static final int bottom_line = 0x7f08005c;
        public static final int bottom_sheet_bg = 0x7f08005d;
        public static final int btn_selector_disclosure = 0x7f080066;
        public static final int btn_selector_rounded_actionbar_admob = 0x7f080067;
        public static final int button_bg = 0x7f080068;
        public static final int checked = 0x7f080069;
        public static final int circle = 0x7f08006a;
        public static final int circular = 0x7f08006b;
        public static final int circular_progress_bar = 0x7f08006c;
        public static final int compress = 0x7f080080;
        public static final int crop = 0x7f080081;
        public static final int dback2 = 0x7f080082;
        public static final int dialog_rounded_background = 0x7f080088;
        public static final int expand = 0x7f08008a;
        public static final int ic_delete = 0x7f080095;
        public static final int ic_feedback = 0x7f080096;
        public static final int ic_image = 0x7f080097;
        public static final int ic_launcher_background = 0x7f080099;
        public static final int ic_launcher_foreground = 0x7f08009a;
        public static final int ic_privacy_policy = 0x7f0800a2;
        public static final int ic_rate_us = 0x7f0800a4;
        public static final int ic_selectall = 0x7f0800a5;
        public static final int ic_share = 0x7f0800a6;
        public static final int ic_share_black_24dp = 0x7f0800a7;
        public static final int main_compreess_rect_bg = 0x7f0800b2;
        public static final int main_crop_rect_bg = 0x7f0800b3;
        public static final int main_image = 0x7f0800b4;
        public static final int main_mycrea_rect_bg = 0x7f0800b5;
        public static final int main_rect_bg = 0x7f0800b6;
        public static final int main_rect_white_bg = 0x7f0800b7;
        public static final int main_resize_rect_bg = 0x7f0800b8;
        public static final int menu = 0x7f0800c3;
        public static final int my_creation = 0x7f0800ce;
        public static final int native_large_button_color = 0x7f0800cf;
        public static final int native_med_button_color = 0x7f0800d0;
        public static final int native_rect_ad_text = 0x7f0800d1;
        public static final int privacy_policy = 0x7f0800e0;
        public static final int pro = 0x7f0800e1;
        public static final int rel_border = 0x7f0800e4;
        public static final int resize = 0x7f0800e5;
        public static final int right = 0x7f0800e6;
        public static final int rounded_line_admob = 0x7f0800e7;
        public static final int screen_logo = 0x7f0800e9;
        public static final int select_all_empty = 0x7f0800ea;
        public static final int settings = 0x7f0800eb;
        public static final int splash_logo = 0x7f0800ec;
        public static final int tick = 0x7f0800ef;
        public static final int tickss = 0x7f0800f0;
        public static final int vw_bg_folder_list = 0x7f080113;
        public static final int vw_divider_rv = 0x7f080114;
        public static final int vw_divider_rv_file = 0x7f080115;
        public static final int vw_ic_checked = 0x7f080116;
        public static final int vw_ic_checked_audio = 0x7f080117;
        public static final int vw_ic_uncheck = 0x7f080118;
        public static final int vw_ic_uncheck_audio = 0x7f080119;
        public static final int vw_selector_cbx = 0x7f08011a;
        public static final int vw_selector_cbx_audio = 0x7f08011b;
        private drawable() {}
    }

    static public final class font {
        public static final int regular = 0x7f090000;
        private font() {}
    }

    static public final class id {
        public static final int ad = 0x7f0a0046;
        public static final int ad_advertiser = 0x7f0a0047;
        public static final int ad_app_icon = 0x7f0a0048;
        public static final int ad_attribution = 0x7f0a0049;
        public static final int ad_body = 0x7f0a004a;
        public static final int ad_call_to_action = 0x7f0a004b;
        public static final int ad_headline = 0x7f0a004c;
        public static final int ad_media = 0x7f0a004d;
        public static final int ad_price = 0x7f0a004e;
        public static final int ad_stars = 0x7f0a004f;
        public static final int ad_store = 0x7f0a0050;
        public static final int ad_txt = 0x7f0a0051;
        public static final int ads_devider = 0x7f0a0055;
        public static final int afterProgressBar = 0x7f0a0056;
        public static final int afterSize = 0x7f0a0057;
        public static final int agreeAndContinue = 0x7f0a0058;
        public static final int appinstall_app_icon = 0x7f0a0062;
        public static final int appinstall_body = 0x7f0a0063;
        public static final int appinstall_call_to_action = 0x7f0a0064;
        public static final int appinstall_headline = 0x7f0a0065;
        public static final int appinstall_media = 0x7f0a0066;
        public static final int appinstall_price = 0x7f0a0067;
        public static final int appinstall_stars = 0x7f0a0068;
        public static final int appinstall_store = 0x7f0a0069;
        public static final int bannerView = 0x7f0a0071;
        public static final int beforeProgressBar = 0x7f0a0074;
        public static final int beforeSize = 0x7f0a0075;
        public static final int bottom_sheet = 0x7f0a007b;
        public static final int btnCancel = 0x7f0a0088;
        public static final int btnOk = 0x7f0a0089;
        public static final int cardAdView = 0x7f0a008e;
        public static final int cardBuyPlan = 0x7f0a008f;
        public static final int cardNative = 0x7f0a0090;
        public static final int cardPrice = 0x7f0a0091;
        public static final int compressImage = 0x7f0a00ab;
        public static final int contentad_advertiser = 0x7f0a00b2;
        public static final int contentad_body = 0x7f0a00b3;
        public static final int contentad_call_to_action = 0x7f0a00b4;
        public static final int contentad_headline = 0x7f0a00b5;
        public static final int contentad_image = 0x7f0a00b6;
        public static final int contentad_logo = 0x7f0a00b7;
        public static final int cropImage = 0x7f0a00c0;
        public static final int delete = 0x7f0a00cc;
        public static final int deleteOriginal = 0x7f0a00cd;
        public static final int details = 0x7f0a00d5;
        public static final int detailsa = 0x7f0a00d6;
        public static final int dimentionPercentage = 0x7f0a00e4;
        public static final int dimentionPercentageEt = 0x7f0a00e5;
        public static final int dimentionSize = 0x7f0a00e6;
        public static final int divider = 0x7f0a00ed;
        public static final int flPlaceHolder = 0x7f0a0114;
        public static final int fl_adplaceholder = 0x7f0a0115;
        public static final int frmMainBannerView = 0x7f0a011a;
        public static final int frmShimmer = 0x7f0a011b;
        public static final int gallary = 0x7f0a011e;
        public static final int height = 0x7f0a012f;
        public static final int imageLoad = 0x7f0a013e;
        public static final int images = 0x7f0a0148;
        public static final int imgs = 0x7f0a0149;
        public static final int linMain = 0x7f0a0160;
        public static final int linMainTool = 0x7f0a0161;
        public static final int linNoData = 0x7f0a0162;
        public static final int ll = 0x7f0a0168;
        public static final int mainRatio = 0x7f0a0169;
        public static final int menu = 0x7f0a0182;
        public static final int myCreation = 0x7f0a01a7;
        public static final int nav_pro_version = 0x7f0a01a8;
        public static final int nav_termsofservice = 0x7f0a01a9;
        public static final int pager = 0x7f0a01c5;
        public static final int percentage = 0x7f0a01d0;
        public static final int photoFormatSpinner = 0x7f0a01d1;
        public static final int photoview = 0x7f0a01d2;
        public static final int pixel = 0x7f0a01d4;
        public static final int privacyPolicy = 0x7f0a01d9;
        public static final int privacy_policy = 0x7f0a01da;
        public static final int progressBar = 0x7f0a01db;
        public static final int progressTextView = 0x7f0a01dc;
        public static final int progressbar = 0x7f0a01df;
        public static final int quality = 0x7f0a01e0;
        public static final int radioGroup = 0x7f0a01e2;
        public static final int radioNonPersonalized = 0x7f0a01e3;
        public static final int radioPersonalized = 0x7f0a01e4;
        public static final int rateUs = 0x7f0a01e5;
        public static final int recyclerImages = 0x7f0a01e8;
        public static final int resizeImage = 0x7f0a01ea;
        public static final int resizeModeRG = 0x7f0a01eb;
        public static final int restoreExifData = 0x7f0a01ec;
        public static final int resultList = 0x7f0a01ed;
        public static final int resultListText = 0x7f0a01ee;
        public static final int resultPath = 0x7f0a01ef;
        public static final int resultT = 0x7f0a01f0;
        public static final int rlContainer = 0x7f0a01f6;
        public static final int rl_done = 0x7f0a01f7;
        public static final int seekBar = 0x7f0a0212;
        public static final int selectingPhotoSize = 0x7f0a0215;
        public static final int share = 0x7f0a0217;
        public static final int shimmerLayout = 0x7f0a021b;
        public static final int shimmerView = 0x7f0a021c;
        public static final int size = 0x7f0a0222;
        public static final int sizeMapping = 0x7f0a0223;
        public static final int sizePresetSpinner = 0x7f0a0224;
        public static final int spinner = 0x7f0a0230;
        public static final int splashIcon = 0x7f0a0231;
        public static final int startCompressing = 0x7f0a023d;
        public static final int stop = 0x7f0a024a;
        public static final int tag_window_insets_applied = 0x7f0a025f;
        public static final int termsOfService = 0x7f0a0260;
        public static final int textAddFree = 0x7f0a0267;
        public static final int textButton = 0x7f0a0268;
        public static final int textDesc = 0x7f0a0269;
        public static final int textPrice = 0x7f0a026b;
        public static final int textTitle = 0x7f0a026f;
        public static final int textView = 0x7f0a0271;
        public static final int toolbar = 0x7f0a0288;
        public static final int topPanel = 0x7f0a028b;
        public static final int tv_count = 0x7f0a0295;
        public static final int txtDesc1 = 0x7f0a0297;
        public static final int txtDesc2 = 0x7f0a0298;
        public static final int txtDesc3 = 0x7f0a0299;
        public static final int txtTitle = 0x7f0a029a;
        public static final int txtprivacy = 0x7f0a029b;
        public static final int txts = 0x7f0a029c;
        public static final int userAgreement = 0x7f0a02a5;
        public static final int versionApp = 0x7f0a02a6;
        public static final int width = 0x7f0a02b4;
        private id() {}
    }

    static public final class layout {
        public static final int activity_compress_option = 0x7f0d001c;
        public static final int activity_creation = 0x7f0d001d;
        public static final int activity_crop_result = 0x7f0d001e;
        public static final int activity_disclosure = 0x7f0d001f;
        public static final int activity_image_pick = 0x7f0d0020;
        public static final int activity_intermediate_process_result = 0x7f0d0021;
        public static final int activity_main = 0x7f0d0022;
        public static final int activity_pro_version_purchase = 0x7f0d0023;
        public static final int activity_process_result = 0x7f0d0024;
        public static final int activity_resize_option = 0x7f0d0025;
        public static final int activity_resize_process = 0x7f0d0026;
        public static final int activity_splash = 0x7f0d0027;
        public static final int activity_view_image = 0x7f0d0028;
        public static final int ad_admob_native_large = 0x7f0d0029;
        public static final int ad_admob_native_medium = 0x7f0d002a;
        public static final int ad_admob_native_medium_new = 0x7f0d002b;
        public static final int ad_native_shimmer_medium = 0x7f0d002c;
        public static final int ad_unified = 0x7f0d002d;
        public static final int ad_unified_shimmer = 0x7f0d002e;
        public static final int alert_dialog_addmob = 0x7f0d002f;
        public static final int bottom_sheet = 0x7f0d0030;
        public static final int content_main = 0x7f0d0033;
        public static final int custom_spinner_item = 0x7f0d0035;
        public static final int image_holder = 0x7f0d0049;
        public static final int list_image = 0x7f0d004c;
        public static final int result_holder_row = 0x7f0d0083;
        public static final int row_image = 0x7f0d0084;
        public static final int simple_spinner_item = 0x7f0d008a;
        public static final int slide_image = 0x7f0d008b;
        public static final int spinner_layout = 0x7f0d008c;
        private layout() {}
    }

    static public final class menu {
        public static final int action_menu = 0x7f0e0000;
        public static final int result_menu = 0x7f0e0001;
        private menu() {}
    }

    static public final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_round = 0x7f0f0001;
        private mipmap() {}
    }

    static public final class string {
        public static final int AfterSize = 0x7f120000;
        public static final int BeforeSize = 0x7f120001;
        public static final int acceptAndContinue = 0x7f12001e;
        public static final int add_free_version = 0x7f12001f;
        public static final int adssetting = 0x7f120020;
        public static final int alert_widthOrHeightCannotBeZero_title = 0x7f120021;
        public static final int app_description1 = 0x7f120023;
        public static final int app_description2 = 0x7f120024;
        public static final int app_description3 = 0x7f120025;
        public static final int app_name = 0x7f120026;
        public static final int app_name1 = 0x7f120027;
        public static final int below1000k = 0x7f120029;
        public static final int below100k = 0x7f12002a;
        public static final int below30k = 0x7f12002b;
        public static final int below500k = 0x7f12002c;
        public static final int below50k = 0x7f12002d;
        public static final int buy_plan = 0x7f120030;
        public static final int cancel = 0x7f120038;
        public static final int compressImage = 0x7f120051;
        public static final int compression = 0x7f120052;
        public static final int compressionMode = 0x7f120053;
        public static final int compressionOption = 0x7f120054;
        public static final int compressionPhoto = 0x7f120055;
        public static final int compressionResult = 0x7f120056;
        public static final int cropImage = 0x7f120058;
        public static final int cropResult = 0x7f120059;
        public static final int custom_resize_method_percentage = 0x7f12005a;
        public static final int defaultmsg = 0x7f12005b;
        public static final int delete = 0x7f12005c;
        public static final int deleteMessage = 0x7f12005d;
        public static final int deleteOriginal = 0x7f12005e;
        public static final int details = 0x7f12005f;
        public static final int dialog_message = 0x7f120060;
        public static final int dialog_title = 0x7f120061;
        public static final int dimensionList_CustomSize = 0x7f120062;
        public static final int dimension_left_header_wxh = 0x7f120063;
        public static final int dimension_percentage_error = 0x7f120064;
        public static final int exit = 0x7f120067;
        public static final int feedback = 0x7f12006e;
        public static final int fileOption = 0x7f12006f;
        public static final int height = 0x7f120070;
        public static final int mainRatio = 0x7f120084;
        public static final int more_dimensions_left_label = 0x7f120099;
        public static final int more_dimensions_show = 0x7f12009a;
        public static final int myCreation = 0x7f1200c5;
        public static final int non_personalized = 0x7f1200c9;
        public static final int now_you_can_purchase_advertisement_free_version_of_our_application = 0x7f1200ca;
        public static final int ok = 0x7f1200cb;
        public static final int percentage = 0x7f1200d1;
        public static final int permissionDisclose = 0x7f1200d2;
        public static final int personalized = 0x7f1200d3;
        public static final int photoFormat = 0x7f1200d4;
        public static final int photoResizing = 0x7f1200d5;
        public static final int pixel = 0x7f1200d6;
        public static final int privacy_policy = 0x7f1200d7;
        public static final int pro_version = 0x7f1200d8;
        public static final int processaa = 0x7f1200d9;
        public static final int progressText = 0x7f1200da;
        public static final int rateUs = 0x7f1200db;
        public static final int rationale_export = 0x7f1200e5;
        public static final int resize = 0x7f1200e6;
        public static final int resizeImage = 0x7f1200e7;
        public static final int resizeMode = 0x7f1200e8;
        public static final int resizeOption = 0x7f1200e9;
        public static final int resizePhoto = 0x7f1200ea;
        public static final int resizePreset = 0x7f1200eb;
        public static final int resizeResult = 0x7f1200ec;
        public static final int restoreExifData = 0x7f1200ed;
        public static final int result = 0x7f1200ee;
        public static final int resultListResizeText = 0x7f1200ef;
        public static final int resultListText = 0x7f1200f0;
        public static final int selectPercentage = 0x7f1200f2;
        public static final int selectQuality = 0x7f1200f3;
        public static final int selectingPhotoSize = 0x7f1200f4;
        public static final int share = 0x7f1200f5;
        public static final int startCompressing = 0x7f1200f6;
        public static final int startRessing = 0x7f1200f7;
        public static final int stop = 0x7f1200f9;
        public static final int strAdsAppId = 0x7f1200fa;
        public static final int successCrop = 0x7f1200fb;
        public static final int termsOfService = 0x7f1200fc;
        public static final int termsOfServiceSummery = 0x7f1200fd;
        public static final int vw_rationale_storage = 0x7f12010c;
        public static final int width = 0x7f12010d;
        private string() {}
    }

    static public final class style {
        public static final int AppTheme = 0x7f130008;
        public static final int AppTheme_Dialog_Alert_AddMob = 0x7f130009;
        public static final int AppTheme_NoActionBar = 0x7f13000a;
        public static final int CustomBottomSheetDialogTheme = 0x7f130113;
        public static final int CustomBottomSheetStyle = 0x7f130114;
        public static final int Home = 0x7f130118;
        public static final int buttonStyle = 0x7f130427;
        public static final int headerResizeStyle = 0x7f130428;
        public static final int mainRectImageViewStyle = 0x7f130429;
        public static final int mainRectStyle = 0x7f13042a;
        public static final int mainRectTVStyle = 0x7f13042b;
        public static final int mainRectWhiteStyle = 0x7f13042c;
        public static final int normalRadioTextStyle = 0x7f13042d;
        public static final int normalTextStyle = 0x7f13042e;
        private style() {}
    }

    static public final class xml {
        public static final int file_paths = 0x7f150001;
        private xml() {}
    }
}
