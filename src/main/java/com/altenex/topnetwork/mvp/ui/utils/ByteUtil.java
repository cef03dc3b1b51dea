/*
 * Formats a byte count as a short size string, dividing by 1024 per step and picking a unit from B
 * up to TB.
 */
package com.altenex.topnetwork.mvp.ui.utils;

import java.text.DecimalFormat;

public class ByteUtil {

    public static String BtoM(long byteNum) {
        // Stays 4 (TB) when no smaller unit fits, as the loop has then divided four times.
        int num = 4;
        float realNum = byteNum;
        String endStr = "";
        for (int i = 0; i < 4; i++) {
            // For example, 1536 fails the 1024 test at i = 0 and is divided to 1.5, then passes
            // the 1024² test at i = 1, so the result is "1.5KB". Zero or negative counts stop at i
            // = 0 and show as "B".
            if (byteNum < (long) Math.pow(1024, i + 1)) {
                num = i;
                break;
            }
            realNum /= 1024f;
        }
        switch (num) {
            case 0:
                endStr = "B";
                break;
            case 1:
                endStr = "KB";
                break;
            case 2:
                endStr = "MB";
                break;
            case 3:
                endStr = "GB";
                break;
            case 4:
                endStr = "TB";
                break;
        }

        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(realNum) + endStr;
    }
}
