/*
 * Maps dimension resource names to the int keys Android resolves into sizes at run time; a caller
 * passes a field to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, and
 * an ID absent from the resource table makes these throw Resources.NotFoundException. The class
 * holds no state and no behavior, only static final int constants read by name. The fields form
 * three runs: card_common_margin_left alone, the dp_ names and the sp_ names. Inside the dp_ and
 * sp_ runs the IDs rise by one in the character order of the names, not in the numeric order their
 * digits suggest.
 */
package com.mj.common.res;

public final class R$dimen {

    /**
     * Private so no instance exists. Each field is a constant variable with a literal initializer,
     * so Java copies its number into every class that reads it when that class is compiled;
     * changing a number here without rebuilding those readers leaves them holding the old key.
     */
    private R$dimen() {
    }

    /**
     * Stands apart from the dp_ run: 2131099735 is 63 below dp_0 at 2131099798, so its ID cannot
     * be derived from any neighbour.
     */
    public static final int card_common_margin_left = 2131099735;
    /**
     * Opens a run of 393 consecutive IDs that ends with dp_m_9: 2131099798 plus 392 gives
     * 2131100190. Each field in the run is exactly one above the field before it, which holds only
     * because the names are listed in sorted order.
     */
    public static final int dp_0 = 2131099798;
    /**
     * dp_0_1 follows dp_0 because a name that is a prefix of another sorts first. For a value
     * below one pixel, getDimensionPixelSize returns at least 1 when the value is non-zero, while
     * getDimensionPixelOffset truncates it to 0.
     */
    public static final int dp_0_1 = 2131099799;
    /**
     * getDimension keeps any fraction as a float in pixels; getDimensionPixelSize and
     * getDimensionPixelOffset reduce it to an int by rounding or truncating.
     */
    public static final int dp_0_5 = 2131099800;
    public static final int dp_1 = 2131099801;
    /**
     * dp_10 comes right after dp_1 (2131099801, then 2131099802) because the order is by
     * characters, not by number. dp_2, for example, is 2131099913, 112 past dp_1, so an ID can
     * never be computed from the digits in a name.
     */
    public static final int dp_10 = 2131099802;
    /**
     * dp_100 to dp_109 follow here, ahead of dp_11 at 2131099813. dp_10 and dp_11 are 11 apart
     * because the ten three-digit names that start with 10 sit between them.
     */
    public static final int dp_100 = 2131099803;
    public static final int dp_101 = 2131099804;
    public static final int dp_102 = 2131099805;
    public static final int dp_103 = 2131099806;
    public static final int dp_104 = 2131099807;
    public static final int dp_105 = 2131099808;
    public static final int dp_106 = 2131099809;
    public static final int dp_107 = 2131099810;
    public static final int dp_108 = 2131099811;
    public static final int dp_109 = 2131099812;
    public static final int dp_11 = 2131099813;
    public static final int dp_110 = 2131099814;
    public static final int dp_111 = 2131099815;
    public static final int dp_112 = 2131099816;
    public static final int dp_113 = 2131099817;
    public static final int dp_114 = 2131099818;
    public static final int dp_115 = 2131099819;
    public static final int dp_116 = 2131099820;
    public static final int dp_117 = 2131099821;
    public static final int dp_118 = 2131099822;
    public static final int dp_119 = 2131099823;
    /**
     * The same nesting repeats for each two-digit name from dp_11 to dp_19: each is followed by
     * its ten three-digit extensions, so neighbouring two-digit names sit 11 IDs apart, e.g. dp_12
     * at 2131099824 and dp_13 at 2131099835.
     */
    public static final int dp_12 = 2131099824;
    public static final int dp_120 = 2131099825;
    public static final int dp_121 = 2131099826;
    public static final int dp_122 = 2131099827;
    public static final int dp_123 = 2131099828;
    public static final int dp_124 = 2131099829;
    public static final int dp_125 = 2131099830;
    public static final int dp_126 = 2131099831;
    public static final int dp_127 = 2131099832;
    public static final int dp_128 = 2131099833;
    public static final int dp_129 = 2131099834;
    public static final int dp_13 = 2131099835;
    public static final int dp_130 = 2131099836;
    public static final int dp_131 = 2131099837;
    public static final int dp_132 = 2131099838;
    public static final int dp_133 = 2131099839;
    public static final int dp_134 = 2131099840;
    public static final int dp_135 = 2131099841;
    public static final int dp_136 = 2131099842;
    public static final int dp_137 = 2131099843;
    public static final int dp_138 = 2131099844;
    public static final int dp_139 = 2131099845;
    public static final int dp_14 = 2131099846;
    public static final int dp_140 = 2131099847;
    public static final int dp_141 = 2131099848;
    public static final int dp_142 = 2131099849;
    public static final int dp_143 = 2131099850;
    public static final int dp_144 = 2131099851;
    public static final int dp_145 = 2131099852;
    public static final int dp_146 = 2131099853;
    public static final int dp_147 = 2131099854;
    public static final int dp_148 = 2131099855;
    public static final int dp_149 = 2131099856;
    public static final int dp_15 = 2131099857;
    public static final int dp_150 = 2131099858;
    public static final int dp_151 = 2131099859;
    public static final int dp_152 = 2131099860;
    public static final int dp_153 = 2131099861;
    public static final int dp_154 = 2131099862;
    public static final int dp_155 = 2131099863;
    public static final int dp_156 = 2131099864;
    public static final int dp_157 = 2131099865;
    public static final int dp_158 = 2131099866;
    public static final int dp_159 = 2131099867;
    public static final int dp_16 = 2131099868;
    public static final int dp_160 = 2131099869;
    public static final int dp_161 = 2131099870;
    public static final int dp_162 = 2131099871;
    public static final int dp_163 = 2131099872;
    public static final int dp_164 = 2131099873;
    public static final int dp_165 = 2131099874;
    public static final int dp_166 = 2131099875;
    public static final int dp_167 = 2131099876;
    public static final int dp_168 = 2131099877;
    public static final int dp_169 = 2131099878;
    public static final int dp_17 = 2131099879;
    public static final int dp_170 = 2131099880;
    public static final int dp_171 = 2131099881;
    public static final int dp_172 = 2131099882;
    public static final int dp_173 = 2131099883;
    public static final int dp_174 = 2131099884;
    public static final int dp_175 = 2131099885;
    public static final int dp_176 = 2131099886;
    public static final int dp_177 = 2131099887;
    public static final int dp_178 = 2131099888;
    public static final int dp_179 = 2131099889;
    public static final int dp_18 = 2131099890;
    public static final int dp_180 = 2131099891;
    public static final int dp_181 = 2131099892;
    public static final int dp_182 = 2131099893;
    public static final int dp_183 = 2131099894;
    public static final int dp_184 = 2131099895;
    public static final int dp_185 = 2131099896;
    public static final int dp_186 = 2131099897;
    public static final int dp_187 = 2131099898;
    public static final int dp_188 = 2131099899;
    public static final int dp_189 = 2131099900;
    public static final int dp_19 = 2131099901;
    public static final int dp_190 = 2131099902;
    public static final int dp_191 = 2131099903;
    public static final int dp_192 = 2131099904;
    public static final int dp_193 = 2131099905;
    public static final int dp_194 = 2131099906;
    public static final int dp_195 = 2131099907;
    public static final int dp_196 = 2131099908;
    public static final int dp_197 = 2131099909;
    public static final int dp_198 = 2131099910;
    public static final int dp_199 = 2131099911;
    /**
     * dp_1_5 lands after dp_199 rather than near dp_1, because the underscore ranks above every
     * digit in character order. It takes 2131099912, right after dp_199's 2131099911 and just
     * before dp_2.
     */
    public static final int dp_1_5 = 2131099912;
    public static final int dp_2 = 2131099913;
    /**
     * dp_20 (2131099914) is 13 past dp_19 (2131099901): the ten dp_19x names, dp_1_5 and dp_2 all
     * sit between them.
     */
    public static final int dp_20 = 2131099914;
    public static final int dp_200 = 2131099915;
    public static final int dp_201 = 2131099916;
    public static final int dp_202 = 2131099917;
    public static final int dp_203 = 2131099918;
    public static final int dp_204 = 2131099919;
    public static final int dp_205 = 2131099920;
    public static final int dp_206 = 2131099921;
    public static final int dp_207 = 2131099922;
    public static final int dp_208 = 2131099923;
    public static final int dp_209 = 2131099924;
    public static final int dp_21 = 2131099925;
    public static final int dp_210 = 2131099926;
    public static final int dp_211 = 2131099927;
    public static final int dp_212 = 2131099928;
    public static final int dp_213 = 2131099929;
    public static final int dp_214 = 2131099930;
    public static final int dp_215 = 2131099931;
    public static final int dp_216 = 2131099932;
    public static final int dp_217 = 2131099933;
    public static final int dp_218 = 2131099934;
    public static final int dp_219 = 2131099935;
    public static final int dp_22 = 2131099936;
    public static final int dp_220 = 2131099937;
    public static final int dp_221 = 2131099938;
    public static final int dp_222 = 2131099939;
    public static final int dp_223 = 2131099940;
    public static final int dp_224 = 2131099941;
    public static final int dp_225 = 2131099942;
    public static final int dp_226 = 2131099943;
    public static final int dp_227 = 2131099944;
    public static final int dp_228 = 2131099945;
    public static final int dp_229 = 2131099946;
    public static final int dp_23 = 2131099947;
    public static final int dp_230 = 2131099948;
    public static final int dp_231 = 2131099949;
    public static final int dp_232 = 2131099950;
    public static final int dp_233 = 2131099951;
    public static final int dp_234 = 2131099952;
    public static final int dp_235 = 2131099953;
    public static final int dp_236 = 2131099954;
    public static final int dp_237 = 2131099955;
    public static final int dp_238 = 2131099956;
    public static final int dp_239 = 2131099957;
    public static final int dp_24 = 2131099958;
    public static final int dp_240 = 2131099959;
    public static final int dp_241 = 2131099960;
    public static final int dp_242 = 2131099961;
    public static final int dp_243 = 2131099962;
    public static final int dp_244 = 2131099963;
    public static final int dp_245 = 2131099964;
    public static final int dp_246 = 2131099965;
    public static final int dp_247 = 2131099966;
    public static final int dp_248 = 2131099967;
    public static final int dp_249 = 2131099968;
    public static final int dp_25 = 2131099969;
    public static final int dp_250 = 2131099970;
    public static final int dp_251 = 2131099971;
    public static final int dp_252 = 2131099972;
    public static final int dp_253 = 2131099973;
    public static final int dp_254 = 2131099974;
    public static final int dp_255 = 2131099975;
    public static final int dp_256 = 2131099976;
    public static final int dp_257 = 2131099977;
    public static final int dp_258 = 2131099978;
    public static final int dp_259 = 2131099979;
    public static final int dp_26 = 2131099980;
    public static final int dp_260 = 2131099981;
    public static final int dp_261 = 2131099982;
    public static final int dp_262 = 2131099983;
    public static final int dp_263 = 2131099984;
    public static final int dp_264 = 2131099985;
    public static final int dp_265 = 2131099986;
    public static final int dp_266 = 2131099987;
    public static final int dp_267 = 2131099988;
    public static final int dp_268 = 2131099989;
    public static final int dp_269 = 2131099990;
    public static final int dp_27 = 2131099991;
    public static final int dp_270 = 2131099992;
    public static final int dp_271 = 2131099993;
    public static final int dp_272 = 2131099994;
    public static final int dp_273 = 2131099995;
    public static final int dp_274 = 2131099996;
    public static final int dp_275 = 2131099997;
    public static final int dp_276 = 2131099998;
    public static final int dp_277 = 2131099999;
    public static final int dp_278 = 2131100000;
    public static final int dp_279 = 2131100001;
    public static final int dp_28 = 2131100002;
    public static final int dp_280 = 2131100003;
    public static final int dp_281 = 2131100004;
    public static final int dp_282 = 2131100005;
    public static final int dp_283 = 2131100006;
    public static final int dp_284 = 2131100007;
    public static final int dp_285 = 2131100008;
    public static final int dp_286 = 2131100009;
    public static final int dp_287 = 2131100010;
    public static final int dp_288 = 2131100011;
    public static final int dp_289 = 2131100012;
    public static final int dp_29 = 2131100013;
    public static final int dp_290 = 2131100014;
    public static final int dp_291 = 2131100015;
    public static final int dp_292 = 2131100016;
    public static final int dp_293 = 2131100017;
    public static final int dp_294 = 2131100018;
    public static final int dp_295 = 2131100019;
    public static final int dp_296 = 2131100020;
    public static final int dp_297 = 2131100021;
    public static final int dp_298 = 2131100022;
    public static final int dp_299 = 2131100023;
    /**
     * dp_2_5 repeats the pattern of dp_1_5, sitting between dp_299 (2131100023) and dp_3
     * (2131100025).
     */
    public static final int dp_2_5 = 2131100024;
    public static final int dp_3 = 2131100025;
    public static final int dp_30 = 2131100026;
    public static final int dp_300 = 2131100027;
    public static final int dp_301 = 2131100028;
    public static final int dp_302 = 2131100029;
    public static final int dp_303 = 2131100030;
    public static final int dp_304 = 2131100031;
    public static final int dp_305 = 2131100032;
    public static final int dp_306 = 2131100033;
    public static final int dp_307 = 2131100034;
    public static final int dp_308 = 2131100035;
    public static final int dp_309 = 2131100036;
    public static final int dp_31 = 2131100037;
    public static final int dp_310 = 2131100038;
    public static final int dp_311 = 2131100039;
    public static final int dp_312 = 2131100040;
    public static final int dp_313 = 2131100041;
    public static final int dp_314 = 2131100042;
    public static final int dp_315 = 2131100043;
    public static final int dp_316 = 2131100044;
    public static final int dp_317 = 2131100045;
    public static final int dp_318 = 2131100046;
    public static final int dp_319 = 2131100047;
    public static final int dp_32 = 2131100048;
    public static final int dp_320 = 2131100049;
    public static final int dp_321 = 2131100050;
    public static final int dp_322 = 2131100051;
    public static final int dp_323 = 2131100052;
    public static final int dp_324 = 2131100053;
    public static final int dp_325 = 2131100054;
    public static final int dp_326 = 2131100055;
    public static final int dp_327 = 2131100056;
    public static final int dp_328 = 2131100057;
    public static final int dp_329 = 2131100058;
    public static final int dp_33 = 2131100059;
    public static final int dp_330 = 2131100060;
    public static final int dp_331 = 2131100061;
    public static final int dp_332 = 2131100062;
    public static final int dp_333 = 2131100063;
    public static final int dp_334 = 2131100064;
    public static final int dp_335 = 2131100065;
    public static final int dp_336 = 2131100066;
    public static final int dp_337 = 2131100067;
    public static final int dp_338 = 2131100068;
    public static final int dp_339 = 2131100069;
    public static final int dp_34 = 2131100070;
    public static final int dp_340 = 2131100071;
    public static final int dp_341 = 2131100072;
    public static final int dp_342 = 2131100073;
    public static final int dp_343 = 2131100074;
    public static final int dp_344 = 2131100075;
    public static final int dp_345 = 2131100076;
    public static final int dp_346 = 2131100077;
    public static final int dp_347 = 2131100078;
    public static final int dp_348 = 2131100079;
    public static final int dp_349 = 2131100080;
    /**
     * From here the spacing between two-digit names shrinks: dp_35 (2131100081) and dp_36
     * (2131100084) have only dp_350 and dp_355 between them, and several later two-digit names,
     * such as dp_38 and dp_39, are adjacent.
     */
    public static final int dp_35 = 2131100081;
    /**
     * dp_350 ends the dense block. The only names whose digits exceed 350 are dp_355, dp_360,
     * dp_365, dp_370, dp_375, dp_400, dp_450, dp_500, dp_562_5, dp_600, dp_700 and dp_750. A size
     * such as 351 has no field, and a reference to one fails to compile.
     */
    public static final int dp_350 = 2131100082;
    /**
     * dp_355 slots between dp_35 and dp_36 for the same character-order reason, so the sparse
     * larger names are scattered through the run rather than gathered at its end.
     */
    public static final int dp_355 = 2131100083;
    public static final int dp_36 = 2131100084;
    public static final int dp_360 = 2131100085;
    public static final int dp_365 = 2131100086;
    public static final int dp_37 = 2131100087;
    public static final int dp_370 = 2131100088;
    public static final int dp_375 = 2131100089;
    public static final int dp_38 = 2131100090;
    public static final int dp_39 = 2131100091;
    /**
     * dp_3_5 takes 2131100092, after dp_39 and before dp_4, mirroring dp_1_5 and dp_2_5.
     */
    public static final int dp_3_5 = 2131100092;
    public static final int dp_4 = 2131100093;
    public static final int dp_40 = 2131100094;
    /**
     * dp_400 directly follows dp_40 at 2131100095; no other three-digit name starts with 40, so
     * dp_41 is the very next ID.
     */
    public static final int dp_400 = 2131100095;
    public static final int dp_41 = 2131100096;
    public static final int dp_42 = 2131100097;
    public static final int dp_43 = 2131100098;
    public static final int dp_44 = 2131100099;
    public static final int dp_45 = 2131100100;
    public static final int dp_450 = 2131100101;
    public static final int dp_46 = 2131100102;
    public static final int dp_47 = 2131100103;
    public static final int dp_48 = 2131100104;
    public static final int dp_49 = 2131100105;
    /**
     * dp_4_5, like dp_7_5 further down, is placed after the last name starting with the same
     * digit, here dp_49.
     */
    public static final int dp_4_5 = 2131100106;
    public static final int dp_5 = 2131100107;
    public static final int dp_50 = 2131100108;
    public static final int dp_500 = 2131100109;
    public static final int dp_51 = 2131100110;
    public static final int dp_52 = 2131100111;
    public static final int dp_53 = 2131100112;
    public static final int dp_54 = 2131100113;
    public static final int dp_55 = 2131100114;
    public static final int dp_56 = 2131100115;
    /**
     * dp_562_5 falls between dp_56 and dp_57. Like every name here it is only a key; the size it
     * yields is whatever the resource table holds for 2131100116.
     */
    public static final int dp_562_5 = 2131100116;
    public static final int dp_57 = 2131100117;
    public static final int dp_58 = 2131100118;
    public static final int dp_59 = 2131100119;
    public static final int dp_6 = 2131100120;
    public static final int dp_60 = 2131100121;
    public static final int dp_600 = 2131100122;
    public static final int dp_61 = 2131100123;
    public static final int dp_62 = 2131100124;
    public static final int dp_63 = 2131100125;
    public static final int dp_64 = 2131100126;
    public static final int dp_65 = 2131100127;
    public static final int dp_66 = 2131100128;
    public static final int dp_67 = 2131100129;
    public static final int dp_68 = 2131100130;
    public static final int dp_69 = 2131100131;
    public static final int dp_7 = 2131100132;
    public static final int dp_70 = 2131100133;
    public static final int dp_700 = 2131100134;
    public static final int dp_71 = 2131100135;
    public static final int dp_72 = 2131100136;
    public static final int dp_73 = 2131100137;
    public static final int dp_74 = 2131100138;
    public static final int dp_75 = 2131100139;
    public static final int dp_750 = 2131100140;
    public static final int dp_76 = 2131100141;
    public static final int dp_77 = 2131100142;
    public static final int dp_78 = 2131100143;
    public static final int dp_79 = 2131100144;
    public static final int dp_7_5 = 2131100145;
    public static final int dp_8 = 2131100146;
    public static final int dp_80 = 2131100147;
    public static final int dp_81 = 2131100148;
    public static final int dp_82 = 2131100149;
    public static final int dp_83 = 2131100150;
    public static final int dp_84 = 2131100151;
    public static final int dp_85 = 2131100152;
    public static final int dp_86 = 2131100153;
    public static final int dp_87 = 2131100154;
    public static final int dp_88 = 2131100155;
    public static final int dp_89 = 2131100156;
    /**
     * dp_9 and its followers dp_90 to dp_99 close the digit names at 2131100167, directly before
     * dp_m_1.
     */
    public static final int dp_9 = 2131100157;
    public static final int dp_90 = 2131100158;
    public static final int dp_91 = 2131100159;
    public static final int dp_92 = 2131100160;
    public static final int dp_93 = 2131100161;
    public static final int dp_94 = 2131100162;
    public static final int dp_95 = 2131100163;
    public static final int dp_96 = 2131100164;
    public static final int dp_97 = 2131100165;
    public static final int dp_98 = 2131100166;
    public static final int dp_99 = 2131100167;
    /**
     * Names starting with dp_m_ follow every digit name because the letter m ranks above the
     * digits and the underscore. These 23 entries run from 2131100168 to 2131100190, where the dp_
     * run ends.
     */
    public static final int dp_m_1 = 2131100168;
    /**
     * These are ordered by characters as well: dp_m_10 and dp_m_100 come before dp_m_12 and
     * dp_m_2, so these IDs do not rise with the number in the name either.
     */
    public static final int dp_m_10 = 2131100169;
    public static final int dp_m_100 = 2131100170;
    public static final int dp_m_12 = 2131100171;
    public static final int dp_m_15 = 2131100172;
    public static final int dp_m_150 = 2131100173;
    public static final int dp_m_2 = 2131100174;
    public static final int dp_m_20 = 2131100175;
    public static final int dp_m_200 = 2131100176;
    public static final int dp_m_25 = 2131100177;
    public static final int dp_m_3 = 2131100178;
    public static final int dp_m_30 = 2131100179;
    /**
     * dp_m_375 sits between dp_m_30 and dp_m_4, at 2131100180, in the same prefix-then-character
     * order used for the digit names.
     */
    public static final int dp_m_375 = 2131100180;
    public static final int dp_m_4 = 2131100181;
    public static final int dp_m_40 = 2131100182;
    public static final int dp_m_5 = 2131100183;
    public static final int dp_m_50 = 2131100184;
    public static final int dp_m_6 = 2131100185;
    public static final int dp_m_60 = 2131100186;
    public static final int dp_m_7 = 2131100187;
    public static final int dp_m_8 = 2131100188;
    public static final int dp_m_80 = 2131100189;
    public static final int dp_m_9 = 2131100190;
    /**
     * The sp_ names start a separate run at 2131100431, 241 above dp_m_9, and climb by one through
     * 29 entries to 2131100459. No arithmetic should cross from the dp_ run into this one.
     */
    public static final int sp_10 = 2131100431;
    public static final int sp_11 = 2131100432;
    public static final int sp_12 = 2131100433;
    public static final int sp_13 = 2131100434;
    public static final int sp_14 = 2131100435;
    public static final int sp_15 = 2131100436;
    public static final int sp_16 = 2131100437;
    public static final int sp_17 = 2131100438;
    public static final int sp_18 = 2131100439;
    public static final int sp_19 = 2131100440;
    public static final int sp_20 = 2131100441;
    public static final int sp_21 = 2131100442;
    public static final int sp_22 = 2131100443;
    public static final int sp_23 = 2131100444;
    public static final int sp_24 = 2131100445;
    public static final int sp_25 = 2131100446;
    /**
     * The sp_ names skip values: after sp_25 come sp_28, sp_30, sp_32 and so on up to sp_48, with
     * no field for names such as sp_26, sp_27 or sp_29.
     */
    public static final int sp_28 = 2131100447;
    public static final int sp_30 = 2131100448;
    public static final int sp_32 = 2131100449;
    public static final int sp_34 = 2131100450;
    public static final int sp_36 = 2131100451;
    public static final int sp_38 = 2131100452;
    public static final int sp_40 = 2131100453;
    public static final int sp_42 = 2131100454;
    public static final int sp_48 = 2131100455;
    /**
     * sp_6 through sp_9 come last because 6 ranks above 4 in character order. That gives sp_6, at
     * 2131100456, a larger ID than sp_48, at 2131100455, despite the smaller number in its name.
     */
    public static final int sp_6 = 2131100456;
    public static final int sp_7 = 2131100457;
    public static final int sp_8 = 2131100458;
    public static final int sp_9 = 2131100459;
}
