/*
 * Turns a numeric code into a fixed Chinese-language label through one static lookup that keeps no
 * state, so it can be called from any thread in any order. Codes 1 through 56 each have their own
 * label, 97 and 98 have two more, and every other int gives the empty string.
 */
package com.vallerex.common.util;

public class NationDeal {

    /**
     * Returns the label for the code and never returns null. Example: decodeNation(3) reaches case
     * 3 and returns "回", while decodeNation(57) matches no case and returns "". An empty result is
     * therefore the only sign that the code was not recognised.
     */
    public static String decodeNation(int nation) {
        // Starts empty so the result is never null, even before the default branch runs.
        String nationSub = "";
        // The switch is on a primitive int, so there is no null or unboxing case. Each case
        // assigns and then breaks; without a break, the next label would overwrite the value.
        switch (nation) {
            case 1:
                nationSub = "汉";
                break;
            case 2:
                nationSub = "蒙古";
                break;
            case 3:
                nationSub = "回";
                break;
            case 4:
                nationSub = "藏";
                break;
            case 5:
                nationSub = "维吾尔";
                break;
            case 6:
                nationSub = "苗";
                break;
            case 7:
                nationSub = "彝";
                break;
            case 8:
                nationSub = "壮";
                break;
            case 9:
                nationSub = "布依";
                break;
            case 10:
                nationSub = "朝鲜";
                break;
            case 11:
                nationSub = "满";
                break;
            case 12:
                nationSub = "侗";
                break;
            case 13:
                nationSub = "瑶";
                break;
            case 14:
                nationSub = "白";
                break;
            case 15:
                nationSub = "土家";
                break;
            case 16:
                nationSub = "哈尼";
                break;
            case 17:
                nationSub = "哈萨克";
                break;
            case 18:
                nationSub = "傣";
                break;
            case 19:
                nationSub = "黎";
                break;
            case 20:
                nationSub = "傈僳";
                break;
            case 21:
                nationSub = "佤";
                break;
            case 22:
                nationSub = "畲";
                break;
            case 23:
                nationSub = "高山";
                break;
            case 24:
                nationSub = "拉祜";
                break;
            case 25:
                nationSub = "水";
                break;
            case 26:
                nationSub = "东乡";
                break;
            case 27:
                nationSub = "纳西";
                break;
            case 28:
                nationSub = "景颇";
                break;
            case 29:
                nationSub = "柯尔克孜";
                break;
            case 30:
                nationSub = "土";
                break;
            case 31:
                nationSub = "达斡尔";
                break;
            case 32:
                nationSub = "仫佬";
                break;
            case 33:
                nationSub = "羌";
                break;
            case 34:
                nationSub = "布朗";
                break;
            case 35:
                nationSub = "撒拉";
                break;
            case 36:
                nationSub = "毛南";
                break;
            case 37:
                nationSub = "仡佬";
                break;
            case 38:
                nationSub = "锡伯";
                break;
            case 39:
                nationSub = "阿昌";
                break;
            case 40:
                nationSub = "普米";
                break;
            case 41:
                nationSub = "塔吉克";
                break;
            case 42:
                nationSub = "怒";
                break;
            case 43:
                nationSub = "乌孜别克";
                break;
            case 44:
                nationSub = "俄罗斯";
                break;
            case 45:
                nationSub = "鄂温克";
                break;
            case 46:
                nationSub = "德昂";
                break;
            case 47:
                nationSub = "保安";
                break;
            case 48:
                nationSub = "裕固";
                break;
            case 49:
                nationSub = "京";
                break;
            case 50:
                nationSub = "塔塔尔";
                break;
            case 51:
                nationSub = "独龙";
                break;
            case 52:
                nationSub = "鄂伦春";
                break;
            case 53:
                nationSub = "赫哲";
                break;
            case 54:
                nationSub = "门巴";
                break;
            case 55:
                nationSub = "珞巴";
                break;
            case 56:
                nationSub = "基诺";
                break;
            // The numbering jumps from 56 to 97, so codes 57 to 96 fall through to the default and
            // give the empty string.
            case 97:
                nationSub = "其他";
                break;
            // 98 is the highest code with a label; 99 and above, 0 and all negative codes go to
            // the default.
            case 98:
                nationSub = "外国血统中国籍人士";
                break;
            // Setting the empty string again repeats the initial value, so every unmatched code
            // returns "" rather than null.
            default:
                nationSub = "";
                break;
        }
        // The single return after the switch means every path, matched or not, leaves through
        // here.
        return nationSub;
    }


}
