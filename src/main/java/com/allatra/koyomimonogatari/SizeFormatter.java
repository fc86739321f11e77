package com.allatra.koyomimonogatari;

public final class SizeFormatter
{
    public static String formatSize(long bytes, boolean withPrecision)
    {
        String str = null;
        try
        {
            String[] arrayOfString = { com.google.android.gms.ads.R.toString(3, "HF"), com.google.android.gms.R.valueOf("XT", 437), com.google.android.gms.ads.R.toString(108, "\u000b\u000f"), com.google.android.gms.ads.R.toString(3, "WF") };

            double d = bytes;
            int i = 0;
            for (i = 0; i < arrayOfString.length; i++)
            {
                d /= 1024.0D;
                if (d < 512)
                {
                    String str2 = null;

                    if (withPrecision)
                    {
                        str2 = String.format(com.google.android.gms.ads.R.toString(2, "'-6c&\"{"), new Object[] { Double.valueOf(d), arrayOfString[i] });
                    }
                    else
                    {
                        Long localLong = Long.valueOf(Math.round(d));
                        str2 = String.format(com.google.android.gms.R.valueOf("0r7=j", 1845), new Object[] { localLong, arrayOfString[i] });
                    }

                    return str2;
                }
            }
            return "∞";
        }
        catch (SizeFormatFault localSizeFormatFault) {}
        return str;
    }
}
