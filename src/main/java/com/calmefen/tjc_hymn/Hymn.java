package com.calmefen.tjc_hymn;

/**
 * The hymn data that TjcHymnApp holds: a small sample set written for this project. Entry i of each
 * array belongs to the same hymn.
 */
public class Hymn {

    /** "number name", with one space between them. */
    public String[] title = {
            "1 清晨頌讚",
            "2 恩典如河",
            "3 平安歸途",
            "51甲 天家盼望",
            "51乙 天家盼望"
    };

    /**
     * lyric[i][0] is the refrain shown under every section ("" when the hymn has none), and
     * lyric[i][1..] are the sections, HTML with <br> between lines.
     */
    public String[][] lyric = {
            {"",
                    "清晨日出照山崗，<br>我心歡然向主唱；<br>一天開始求帶領，<br>步步行在光明中。"},
            {"（副歌）恩典如河長流淌，<br>滋潤乾渴的心房。",
                    "行過曠野路漫長，<br>主的恩典常在旁；",
                    "風雨來時不驚慌，<br>主手扶持我剛強；",
                    "直到那日見主面，<br>同聲歡唱到永遠；"},
            {"",
                    "夕陽西下鳥歸林，<br>主賜平安滿我心；",
                    "夜深燈下來禱告，<br>將我重擔交主身；"},
            {"（副歌）天家美地，天家美地，<br>我們要在那裡相聚。",
                    "世上勞苦不長久，<br>天家福樂在前頭；",
                    "眼淚擦乾不再流，<br>與主同住到永久；"},
            {"",
                    "仰望天家心火熱，<br>主的應許永不變；"}
    };

    /** The notation digits of each hymn's opening, searched after "#". */
    public String[] simp_key = {"11355432", "53216553", "33455432", "51176543", "51123321"};

    /** Names the raw MIDI (hymn_<filename>) and the asset images (simp_<filename>.gif, ...). */
    public String[] filename = {"001", "002", "003", "051a", "051b"};

    /** The hymn's id in the hymn API. */
    public int[] id = {1, 2, 3, 51, 52};
}
