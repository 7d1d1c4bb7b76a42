package com.calmefen.tjc_hymn;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034302;
        public static final int purple_500 = 2131034303;
        public static final int purple_700 = 2131034304;
        public static final int teal_200 = 2131034318;
        public static final int teal_700 = 2131034319;
        public static final int white = 2131034324;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        public static final int fab_margin = 2131099795;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int about = 2131165270;
        public static final int about_icon = 2131165271;
        public static final int add = 2131165272;
        public static final int arrow_left = 2131165273;
        public static final int arrow_right = 2131165274;
        public static final int change_view = 2131165285;
        public static final int delete = 2131165286;
        public static final int download = 2131165292;
        public static final int find_tab = 2131165293;
        public static final int hymn_left = 2131165294;
        public static final int hymn_right = 2131165295;
        public static final int ic_dashboard_black_24dp = 2131165297;
        public static final int ic_home_black_24dp = 2131165298;
        public static final int ic_launcher_background = 2131165300;
        public static final int ic_launcher_foreground = 2131165301;
        public static final int ic_notifications_black_24dp = 2131165306;
        public static final int keyboard = 2131165307;
        public static final int midi = 2131165318;
        public static final int mp3 = 2131165319;
        public static final int next_page = 2131165331;
        public static final int pause = 2131165344;
        public static final int playing = 2131165345;
        public static final int playing_pause = 2131165346;
        public static final int playlist_icon = 2131165347;
        public static final int playlist_tab = 2131165348;
        public static final int repeat_all = 2131165349;
        public static final int repeat_no = 2131165350;
        public static final int repeat_no_bak = 2131165351;
        public static final int repeat_one = 2131165352;
        public static final int save = 2131165353;
        public static final int sec_left = 2131165354;
        public static final int sec_right = 2131165355;
        public static final int shaffle = 2131165356;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ButtonHymnLeft = 2131230723;
        public static final int ButtonHymnRight = 2131230724;
        public static final int ButtonMidi = 2131230725;
        public static final int ButtonMp3 = 2131230726;
        public static final int ButtonRepeat = 2131230727;
        public static final int ButtonSecLeft = 2131230728;
        public static final int ButtonSecRight = 2131230729;
        public static final int First2Fragment = 2131230732;
        public static final int FirstFragment = 2131230733;
        public static final int ListView_playlist_content = 2131230734;
        public static final int ListView_playlist_index = 2131230735;
        public static final int RelativeLayout1 = 2131230738;
        public static final int Second2Fragment = 2131230744;
        public static final int SecondFragment = 2131230745;
        public static final int TextView01 = 2131230748;
        public static final int TextView02 = 2131230749;
        public static final int TextViewSec = 2131230750;
        public static final int action_First2Fragment_to_Second2Fragment = 2131230785;
        public static final int action_FirstFragment_to_SecondFragment = 2131230786;
        public static final int action_Second2Fragment_to_First2Fragment = 2131230787;
        public static final int action_SecondFragment_to_FirstFragment = 2131230788;
        public static final int btnBack = 2131230829;
        public static final int btnNum0 = 2131230830;
        public static final int btnNum1 = 2131230831;
        public static final int btnNum2 = 2131230832;
        public static final int btnNum3 = 2131230833;
        public static final int btnNum4 = 2131230834;
        public static final int btnNum5 = 2131230835;
        public static final int btnNum6 = 2131230836;
        public static final int btnNum7 = 2131230837;
        public static final int btnNum8 = 2131230838;
        public static final int btnNum9 = 2131230839;
        public static final int btnNumA = 2131230840;
        public static final int btnNumB = 2131230841;
        public static final int btnSimp = 2131230842;
        public static final int btncClose = 2131230843;
        public static final int buttonContact = 2131230844;
        public static final int buttonPrivacy = 2131230846;
        public static final int buttonSpeed = 2131230847;
        public static final int button_rename_cancel = 2131230848;
        public static final int button_rename_ok = 2131230849;
        public static final int container = 2131230872;
        public static final int editTextSearch = 2131230911;
        public static final int editText_rename_name = 2131230912;
        public static final int imageAboutIcon = 2131230953;
        public static final int imageButton_change_view = 2131230954;
        public static final int imageButton_download = 2131230955;
        public static final int imageButton_save_playlist = 2131230956;
        public static final int imageView_panel = 2131230957;
        public static final int imageView_playing = 2131230958;
        public static final int imageView_playlist_icon = 2131230959;
        public static final int linearLayout = 2131230974;
        public static final int listViewHymns = 2131230976;
        public static final int mobile_navigation = 2131231001;
        public static final int nav_graph = 2131231034;
        public static final int nav_graph2 = 2131231035;
        public static final int nav_host_fragment_activity_main = 2131231036;
        public static final int nav_view = 2131231038;
        public static final int navigation_dashboard = 2131231043;
        public static final int navigation_home = 2131231045;
        public static final int navigation_notifications = 2131231046;
        public static final int num_keyboard = 2131231054;
        public static final int relativeLayout = 2131231078;
        public static final int scrollView1 = 2131231095;
        public static final int seekBar_onehymn = 2131231107;
        public static final int seekBar_playlist = 2131231108;
        public static final int textAppVersion = 2131231164;
        public static final int textCopyright = 2131231165;
        public static final int textViewOneHymn = 2131231171;
        public static final int textView_hymn_name = 2131231172;
        public static final int textView_hymn_num = 2131231173;
        public static final int textView_hymn_type = 2131231174;
        public static final int textView_playlist_index_name = 2131231175;
        public static final int textView_playlist_index_total = 2131231176;
        public static final int webView1 = 2131231213;
        public static final int webviewView = 2131231214;
        public static final int zoomControls_lyric = 2131231220;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_one_hymn = 2131427357;
        public static final int activity_webview = 2131427358;
        public static final int custom_row_table_hymn = 2131427360;
        public static final int custom_row_table_playlist_content = 2131427361;
        public static final int custom_row_table_playlist_index = 2131427362;
        public static final int dialog_rename = 2131427378;
        public static final int fragment_home = 2131427379;
        public static final int fragment_notifications = 2131427380;
        public static final int fragment_playlist = 2131427381;
        public static final int onehymn_lyrics_activity = 2131427431;
        public static final int onehymn_lyrics_landscape_activity = 2131427432;
        public static final int onehymn_staff_activity = 2131427433;
        public static final int onehymn_staff_landscape_activity = 2131427434;
        public static final int playlist_content_activity = 2131427435;
        public static final int popup_keyboard = 2131427436;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int hymn_icon = 2131558400;
        public static final int ic_launcher = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131623936;
        public static final int nav_graph = 2131623937;
        public static final int nav_graph2 = 2131623938;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int hymn_001 = 2131755008;
        public static final int hymn_002 = 2131755009;
        public static final int hymn_003 = 2131755010;
        public static final int hymn_004 = 2131755011;
        public static final int hymn_005 = 2131755012;
        public static final int hymn_006 = 2131755013;
        public static final int hymn_007 = 2131755014;
        public static final int hymn_008 = 2131755015;
        public static final int hymn_009 = 2131755016;
        public static final int hymn_010 = 2131755017;
        public static final int hymn_011 = 2131755018;
        public static final int hymn_012 = 2131755019;
        public static final int hymn_013 = 2131755020;
        public static final int hymn_014 = 2131755021;
        public static final int hymn_015 = 2131755022;
        public static final int hymn_016 = 2131755023;
        public static final int hymn_017 = 2131755024;
        public static final int hymn_018 = 2131755025;
        public static final int hymn_019 = 2131755026;
        public static final int hymn_020 = 2131755027;
        public static final int hymn_021 = 2131755028;
        public static final int hymn_022 = 2131755029;
        public static final int hymn_023 = 2131755030;
        public static final int hymn_024 = 2131755031;
        public static final int hymn_025 = 2131755032;
        public static final int hymn_026 = 2131755033;
        public static final int hymn_027 = 2131755034;
        public static final int hymn_028 = 2131755035;
        public static final int hymn_029 = 2131755036;
        public static final int hymn_030 = 2131755037;
        public static final int hymn_031 = 2131755038;
        public static final int hymn_032 = 2131755039;
        public static final int hymn_033 = 2131755040;
        public static final int hymn_034 = 2131755041;
        public static final int hymn_035 = 2131755042;
        public static final int hymn_036 = 2131755043;
        public static final int hymn_037 = 2131755044;
        public static final int hymn_038 = 2131755045;
        public static final int hymn_039 = 2131755046;
        public static final int hymn_040 = 2131755047;
        public static final int hymn_041 = 2131755048;
        public static final int hymn_042 = 2131755049;
        public static final int hymn_043 = 2131755050;
        public static final int hymn_044 = 2131755051;
        public static final int hymn_045 = 2131755052;
        public static final int hymn_046 = 2131755053;
        public static final int hymn_047 = 2131755054;
        public static final int hymn_048 = 2131755055;
        public static final int hymn_049 = 2131755056;
        public static final int hymn_050 = 2131755057;
        public static final int hymn_051a = 2131755058;
        public static final int hymn_051b = 2131755059;
        public static final int hymn_052 = 2131755060;
        public static final int hymn_053 = 2131755061;
        public static final int hymn_054 = 2131755062;
        public static final int hymn_055 = 2131755063;
        public static final int hymn_056 = 2131755064;
        public static final int hymn_057 = 2131755065;
        public static final int hymn_058 = 2131755066;
        public static final int hymn_059 = 2131755067;
        public static final int hymn_060 = 2131755068;
        public static final int hymn_061 = 2131755069;
        public static final int hymn_062 = 2131755070;
        public static final int hymn_063 = 2131755071;
        public static final int hymn_064 = 2131755072;
        public static final int hymn_065 = 2131755073;
        public static final int hymn_066 = 2131755074;
        public static final int hymn_067 = 2131755075;
        public static final int hymn_068 = 2131755076;
        public static final int hymn_069 = 2131755077;
        public static final int hymn_070 = 2131755078;
        public static final int hymn_071 = 2131755079;
        public static final int hymn_072 = 2131755080;
        public static final int hymn_073 = 2131755081;
        public static final int hymn_074 = 2131755082;
        public static final int hymn_075 = 2131755083;
        public static final int hymn_076 = 2131755084;
        public static final int hymn_077 = 2131755085;
        public static final int hymn_078 = 2131755086;
        public static final int hymn_079 = 2131755087;
        public static final int hymn_080 = 2131755088;
        public static final int hymn_081 = 2131755089;
        public static final int hymn_082 = 2131755090;
        public static final int hymn_083 = 2131755091;
        public static final int hymn_084 = 2131755092;
        public static final int hymn_085 = 2131755093;
        public static final int hymn_086 = 2131755094;
        public static final int hymn_087 = 2131755095;
        public static final int hymn_088 = 2131755096;
        public static final int hymn_089 = 2131755097;
        public static final int hymn_090 = 2131755098;
        public static final int hymn_091 = 2131755099;
        public static final int hymn_092 = 2131755100;
        public static final int hymn_093 = 2131755101;
        public static final int hymn_094 = 2131755102;
        public static final int hymn_095 = 2131755103;
        public static final int hymn_096 = 2131755104;
        public static final int hymn_097 = 2131755105;
        public static final int hymn_098 = 2131755106;
        public static final int hymn_099 = 2131755107;
        public static final int hymn_100 = 2131755108;
        public static final int hymn_101 = 2131755109;
        public static final int hymn_102 = 2131755110;
        public static final int hymn_103 = 2131755111;
        public static final int hymn_104 = 2131755112;
        public static final int hymn_105 = 2131755113;
        public static final int hymn_106 = 2131755114;
        public static final int hymn_107 = 2131755115;
        public static final int hymn_108 = 2131755116;
        public static final int hymn_109 = 2131755117;
        public static final int hymn_110 = 2131755118;
        public static final int hymn_111 = 2131755119;
        public static final int hymn_112 = 2131755120;
        public static final int hymn_113 = 2131755121;
        public static final int hymn_114 = 2131755122;
        public static final int hymn_115 = 2131755123;
        public static final int hymn_116 = 2131755124;
        public static final int hymn_117 = 2131755125;
        public static final int hymn_118 = 2131755126;
        public static final int hymn_119 = 2131755127;
        public static final int hymn_120 = 2131755128;
        public static final int hymn_121 = 2131755129;
        public static final int hymn_122 = 2131755130;
        public static final int hymn_123 = 2131755131;
        public static final int hymn_124a = 2131755132;
        public static final int hymn_124b = 2131755133;
        public static final int hymn_125 = 2131755134;
        public static final int hymn_126 = 2131755135;
        public static final int hymn_127 = 2131755136;
        public static final int hymn_128 = 2131755137;
        public static final int hymn_129 = 2131755138;
        public static final int hymn_130 = 2131755139;
        public static final int hymn_131 = 2131755140;
        public static final int hymn_132a = 2131755141;
        public static final int hymn_132b = 2131755142;
        public static final int hymn_133 = 2131755143;
        public static final int hymn_134 = 2131755144;
        public static final int hymn_135 = 2131755145;
        public static final int hymn_136 = 2131755146;
        public static final int hymn_137 = 2131755147;
        public static final int hymn_138 = 2131755148;
        public static final int hymn_139 = 2131755149;
        public static final int hymn_140 = 2131755150;
        public static final int hymn_141 = 2131755151;
        public static final int hymn_142 = 2131755152;
        public static final int hymn_143 = 2131755153;
        public static final int hymn_144 = 2131755154;
        public static final int hymn_145 = 2131755155;
        public static final int hymn_146 = 2131755156;
        public static final int hymn_147 = 2131755157;
        public static final int hymn_148 = 2131755158;
        public static final int hymn_149 = 2131755159;
        public static final int hymn_150 = 2131755160;
        public static final int hymn_151 = 2131755161;
        public static final int hymn_152 = 2131755162;
        public static final int hymn_153 = 2131755163;
        public static final int hymn_154 = 2131755164;
        public static final int hymn_155 = 2131755165;
        public static final int hymn_156 = 2131755166;
        public static final int hymn_157 = 2131755167;
        public static final int hymn_158 = 2131755168;
        public static final int hymn_159 = 2131755169;
        public static final int hymn_160 = 2131755170;
        public static final int hymn_161 = 2131755171;
        public static final int hymn_162 = 2131755172;
        public static final int hymn_163 = 2131755173;
        public static final int hymn_164 = 2131755174;
        public static final int hymn_165 = 2131755175;
        public static final int hymn_166 = 2131755176;
        public static final int hymn_167 = 2131755177;
        public static final int hymn_168 = 2131755178;
        public static final int hymn_169 = 2131755179;
        public static final int hymn_170 = 2131755180;
        public static final int hymn_171 = 2131755181;
        public static final int hymn_172 = 2131755182;
        public static final int hymn_173 = 2131755183;
        public static final int hymn_174 = 2131755184;
        public static final int hymn_175 = 2131755185;
        public static final int hymn_176 = 2131755186;
        public static final int hymn_177 = 2131755187;
        public static final int hymn_178 = 2131755188;
        public static final int hymn_179 = 2131755189;
        public static final int hymn_180 = 2131755190;
        public static final int hymn_181 = 2131755191;
        public static final int hymn_182 = 2131755192;
        public static final int hymn_183 = 2131755193;
        public static final int hymn_184 = 2131755194;
        public static final int hymn_185 = 2131755195;
        public static final int hymn_186 = 2131755196;
        public static final int hymn_187 = 2131755197;
        public static final int hymn_188 = 2131755198;
        public static final int hymn_189 = 2131755199;
        public static final int hymn_190 = 2131755200;
        public static final int hymn_191 = 2131755201;
        public static final int hymn_192 = 2131755202;
        public static final int hymn_193 = 2131755203;
        public static final int hymn_194 = 2131755204;
        public static final int hymn_195 = 2131755205;
        public static final int hymn_196 = 2131755206;
        public static final int hymn_197 = 2131755207;
        public static final int hymn_198 = 2131755208;
        public static final int hymn_199 = 2131755209;
        public static final int hymn_200 = 2131755210;
        public static final int hymn_201 = 2131755211;
        public static final int hymn_202 = 2131755212;
        public static final int hymn_203 = 2131755213;
        public static final int hymn_204 = 2131755214;
        public static final int hymn_205 = 2131755215;
        public static final int hymn_206 = 2131755216;
        public static final int hymn_207 = 2131755217;
        public static final int hymn_208 = 2131755218;
        public static final int hymn_209 = 2131755219;
        public static final int hymn_210 = 2131755220;
        public static final int hymn_211 = 2131755221;
        public static final int hymn_212 = 2131755222;
        public static final int hymn_213 = 2131755223;
        public static final int hymn_214 = 2131755224;
        public static final int hymn_215 = 2131755225;
        public static final int hymn_216 = 2131755226;
        public static final int hymn_217 = 2131755227;
        public static final int hymn_218 = 2131755228;
        public static final int hymn_219 = 2131755229;
        public static final int hymn_220 = 2131755230;
        public static final int hymn_221 = 2131755231;
        public static final int hymn_222 = 2131755232;
        public static final int hymn_223 = 2131755233;
        public static final int hymn_224 = 2131755234;
        public static final int hymn_225 = 2131755235;
        public static final int hymn_226 = 2131755236;
        public static final int hymn_227 = 2131755237;
        public static final int hymn_228 = 2131755238;
        public static final int hymn_229 = 2131755239;
        public static final int hymn_230 = 2131755240;
        public static final int hymn_231 = 2131755241;
        public static final int hymn_232 = 2131755242;
        public static final int hymn_233 = 2131755243;
        public static final int hymn_234 = 2131755244;
        public static final int hymn_235 = 2131755245;
        public static final int hymn_236 = 2131755246;
        public static final int hymn_237 = 2131755247;
        public static final int hymn_238 = 2131755248;
        public static final int hymn_239 = 2131755249;
        public static final int hymn_240 = 2131755250;
        public static final int hymn_241 = 2131755251;
        public static final int hymn_242 = 2131755252;
        public static final int hymn_243 = 2131755253;
        public static final int hymn_244 = 2131755254;
        public static final int hymn_245 = 2131755255;
        public static final int hymn_246 = 2131755256;
        public static final int hymn_247 = 2131755257;
        public static final int hymn_248 = 2131755258;
        public static final int hymn_249 = 2131755259;
        public static final int hymn_250 = 2131755260;
        public static final int hymn_251 = 2131755261;
        public static final int hymn_252 = 2131755262;
        public static final int hymn_253 = 2131755263;
        public static final int hymn_254 = 2131755264;
        public static final int hymn_255 = 2131755265;
        public static final int hymn_256 = 2131755266;
        public static final int hymn_257 = 2131755267;
        public static final int hymn_258 = 2131755268;
        public static final int hymn_259 = 2131755269;
        public static final int hymn_260 = 2131755270;
        public static final int hymn_261 = 2131755271;
        public static final int hymn_262 = 2131755272;
        public static final int hymn_263 = 2131755273;
        public static final int hymn_264 = 2131755274;
        public static final int hymn_265 = 2131755275;
        public static final int hymn_266 = 2131755276;
        public static final int hymn_267 = 2131755277;
        public static final int hymn_268 = 2131755278;
        public static final int hymn_269 = 2131755279;
        public static final int hymn_270 = 2131755280;
        public static final int hymn_271 = 2131755281;
        public static final int hymn_272 = 2131755282;
        public static final int hymn_273 = 2131755283;
        public static final int hymn_274a = 2131755284;
        public static final int hymn_274b = 2131755285;
        public static final int hymn_275 = 2131755286;
        public static final int hymn_276 = 2131755287;
        public static final int hymn_277 = 2131755288;
        public static final int hymn_278 = 2131755289;
        public static final int hymn_279 = 2131755290;
        public static final int hymn_280 = 2131755291;
        public static final int hymn_281 = 2131755292;
        public static final int hymn_282 = 2131755293;
        public static final int hymn_283 = 2131755294;
        public static final int hymn_284 = 2131755295;
        public static final int hymn_285 = 2131755296;
        public static final int hymn_286 = 2131755297;
        public static final int hymn_287 = 2131755298;
        public static final int hymn_288 = 2131755299;
        public static final int hymn_289 = 2131755300;
        public static final int hymn_290 = 2131755301;
        public static final int hymn_291 = 2131755302;
        public static final int hymn_292 = 2131755303;
        public static final int hymn_293 = 2131755304;
        public static final int hymn_294 = 2131755305;
        public static final int hymn_295 = 2131755306;
        public static final int hymn_296a = 2131755307;
        public static final int hymn_296b = 2131755308;
        public static final int hymn_297 = 2131755309;
        public static final int hymn_298 = 2131755310;
        public static final int hymn_299 = 2131755311;
        public static final int hymn_300 = 2131755312;
        public static final int hymn_301 = 2131755313;
        public static final int hymn_302 = 2131755314;
        public static final int hymn_303 = 2131755315;
        public static final int hymn_304 = 2131755316;
        public static final int hymn_305 = 2131755317;
        public static final int hymn_306 = 2131755318;
        public static final int hymn_307 = 2131755319;
        public static final int hymn_308 = 2131755320;
        public static final int hymn_309 = 2131755321;
        public static final int hymn_310 = 2131755322;
        public static final int hymn_311 = 2131755323;
        public static final int hymn_312 = 2131755324;
        public static final int hymn_313 = 2131755325;
        public static final int hymn_314 = 2131755326;
        public static final int hymn_315 = 2131755327;
        public static final int hymn_316 = 2131755328;
        public static final int hymn_317 = 2131755329;
        public static final int hymn_318 = 2131755330;
        public static final int hymn_319 = 2131755331;
        public static final int hymn_320 = 2131755332;
        public static final int hymn_321 = 2131755333;
        public static final int hymn_322 = 2131755334;
        public static final int hymn_323 = 2131755335;
        public static final int hymn_324 = 2131755336;
        public static final int hymn_325 = 2131755337;
        public static final int hymn_326 = 2131755338;
        public static final int hymn_327 = 2131755339;
        public static final int hymn_328 = 2131755340;
        public static final int hymn_329 = 2131755341;
        public static final int hymn_330 = 2131755342;
        public static final int hymn_331 = 2131755343;
        public static final int hymn_332 = 2131755344;
        public static final int hymn_333 = 2131755345;
        public static final int hymn_334 = 2131755346;
        public static final int hymn_335 = 2131755347;
        public static final int hymn_336 = 2131755348;
        public static final int hymn_337 = 2131755349;
        public static final int hymn_338 = 2131755350;
        public static final int hymn_339 = 2131755351;
        public static final int hymn_340 = 2131755352;
        public static final int hymn_341 = 2131755353;
        public static final int hymn_342 = 2131755354;
        public static final int hymn_343 = 2131755355;
        public static final int hymn_344 = 2131755356;
        public static final int hymn_345 = 2131755357;
        public static final int hymn_346 = 2131755358;
        public static final int hymn_347 = 2131755359;
        public static final int hymn_348 = 2131755360;
        public static final int hymn_349 = 2131755361;
        public static final int hymn_350 = 2131755362;
        public static final int hymn_351 = 2131755363;
        public static final int hymn_352 = 2131755364;
        public static final int hymn_353 = 2131755365;
        public static final int hymn_354 = 2131755366;
        public static final int hymn_355 = 2131755367;
        public static final int hymn_356 = 2131755368;
        public static final int hymn_357 = 2131755369;
        public static final int hymn_358 = 2131755370;
        public static final int hymn_359 = 2131755371;
        public static final int hymn_360 = 2131755372;
        public static final int hymn_361 = 2131755373;
        public static final int hymn_362 = 2131755374;
        public static final int hymn_363 = 2131755375;
        public static final int hymn_364 = 2131755376;
        public static final int hymn_365 = 2131755377;
        public static final int hymn_366 = 2131755378;
        public static final int hymn_367 = 2131755379;
        public static final int hymn_368 = 2131755380;
        public static final int hymn_369 = 2131755381;
        public static final int hymn_370 = 2131755382;
        public static final int hymn_371 = 2131755383;
        public static final int hymn_372 = 2131755384;
        public static final int hymn_373 = 2131755385;
        public static final int hymn_374 = 2131755386;
        public static final int hymn_375 = 2131755387;
        public static final int hymn_376 = 2131755388;
        public static final int hymn_377 = 2131755389;
        public static final int hymn_378 = 2131755390;
        public static final int hymn_379 = 2131755391;
        public static final int hymn_380 = 2131755392;
        public static final int hymn_381 = 2131755393;
        public static final int hymn_382 = 2131755394;
        public static final int hymn_383 = 2131755395;
        public static final int hymn_384 = 2131755396;
        public static final int hymn_385 = 2131755397;
        public static final int hymn_386 = 2131755398;
        public static final int hymn_387 = 2131755399;
        public static final int hymn_388 = 2131755400;
        public static final int hymn_389 = 2131755401;
        public static final int hymn_390 = 2131755402;
        public static final int hymn_391 = 2131755403;
        public static final int hymn_392 = 2131755404;
        public static final int hymn_393 = 2131755405;
        public static final int hymn_394 = 2131755406;
        public static final int hymn_395 = 2131755407;
        public static final int hymn_396 = 2131755408;
        public static final int hymn_397 = 2131755409;
        public static final int hymn_398 = 2131755410;
        public static final int hymn_399 = 2131755411;
        public static final int hymn_400 = 2131755412;
        public static final int hymn_401 = 2131755413;
        public static final int hymn_402 = 2131755414;
        public static final int hymn_403 = 2131755415;
        public static final int hymn_404 = 2131755416;
        public static final int hymn_405 = 2131755417;
        public static final int hymn_406 = 2131755418;
        public static final int hymn_407 = 2131755419;
        public static final int hymn_408 = 2131755420;
        public static final int hymn_409 = 2131755421;
        public static final int hymn_410 = 2131755422;
        public static final int hymn_411 = 2131755423;
        public static final int hymn_412 = 2131755424;
        public static final int hymn_413 = 2131755425;
        public static final int hymn_414 = 2131755426;
        public static final int hymn_415 = 2131755427;
        public static final int hymn_416 = 2131755428;
        public static final int hymn_417 = 2131755429;
        public static final int hymn_418 = 2131755430;
        public static final int hymn_419 = 2131755431;
        public static final int hymn_420 = 2131755432;
        public static final int hymn_421 = 2131755433;
        public static final int hymn_422 = 2131755434;
        public static final int hymn_423 = 2131755435;
        public static final int hymn_424 = 2131755436;
        public static final int hymn_425 = 2131755437;
        public static final int hymn_426 = 2131755438;
        public static final int hymn_427 = 2131755439;
        public static final int hymn_428 = 2131755440;
        public static final int hymn_429 = 2131755441;
        public static final int hymn_430 = 2131755442;
        public static final int hymn_431 = 2131755443;
        public static final int hymn_432 = 2131755444;
        public static final int hymn_433 = 2131755445;
        public static final int hymn_434 = 2131755446;
        public static final int hymn_435 = 2131755447;
        public static final int hymn_436 = 2131755448;
        public static final int hymn_437 = 2131755449;
        public static final int hymn_438 = 2131755450;
        public static final int hymn_439 = 2131755451;
        public static final int hymn_440 = 2131755452;
        public static final int hymn_441 = 2131755453;
        public static final int hymn_442 = 2131755454;
        public static final int hymn_443 = 2131755455;
        public static final int hymn_444 = 2131755456;
        public static final int hymn_445 = 2131755457;
        public static final int hymn_446 = 2131755458;
        public static final int hymn_447 = 2131755459;
        public static final int hymn_448 = 2131755460;
        public static final int hymn_449 = 2131755461;
        public static final int hymn_450 = 2131755462;
        public static final int hymn_451 = 2131755463;
        public static final int hymn_452 = 2131755464;
        public static final int hymn_453 = 2131755465;
        public static final int hymn_454 = 2131755466;
        public static final int hymn_455 = 2131755467;
        public static final int hymn_456 = 2131755468;
        public static final int hymn_457 = 2131755469;
        public static final int hymn_458 = 2131755470;
        public static final int hymn_459 = 2131755471;
        public static final int hymn_460 = 2131755472;
        public static final int hymn_461 = 2131755473;
        public static final int hymn_462 = 2131755474;
        public static final int hymn_463 = 2131755475;
        public static final int hymn_464 = 2131755476;
        public static final int hymn_465 = 2131755477;
        public static final int hymn_466 = 2131755478;
        public static final int hymn_467 = 2131755479;
        public static final int hymn_468 = 2131755480;
        public static final int hymn_469 = 2131755481;
        public static final int twca_secure_ssl_certification_authority_2023g3 = 2131755482;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820571;
        public static final int first_fragment_label = 2131820584;
        public static final int hello_first_fragment = 2131820585;
        public static final int hello_second_fragment = 2131820586;
        public static final int next = 2131820647;
        public static final int previous = 2131820653;
        public static final int second_fragment_label = 2131820655;
        public static final int title_activity_one_hymn = 2131820657;
        public static final int title_home = 2131820658;
        public static final int title_notifications = 2131820659;
        public static final int title_playlist = 2131820660;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_TjcHymn = 2131886546;
        public static final int Theme_TjcHymn_AppBarOverlay = 2131886547;
        public static final int Theme_TjcHymn_NoActionBar = 2131886548;
        public static final int Theme_TjcHymn_PopupOverlay = 2131886549;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int network_security_config = 2132017154;

        private xml() {
        }
    }

    private R() {
    }
}
