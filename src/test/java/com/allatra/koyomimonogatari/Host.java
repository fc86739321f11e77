package com.allatra.koyomimonogatari;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.HashMap;
import java.util.Map;

/**
 * The Android host's part for the names that the app hides: the real system services are
 * registered under exactly the names that the app asks for, and resource lookups by those names
 * answer with real resources (see ../shared/hidden-strings.md). Test and start code only.
 */
public final class Host {

    private Host() {
    }

    /** Registers the real services under the hidden names that the app asks the host for. */
    public static void registerServices() {
        Map<String, Object> fetchers = ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(Host.class.getClassLoader(), "android.app.SystemServiceRegistry"),
                "SYSTEM_SERVICE_FETCHERS");
        register(fetchers, Context.UI_MODE_SERVICE, com.google.android.gms.R.valueOf("", 3599));
        register(fetchers, Context.MEDIA_ROUTER_SERVICE, com.google.android.gms.ads.R.toString(5, ""));
        register(fetchers, Context.MEDIA_ROUTER_SERVICE, com.google.android.gms.R.valueOf("vyyw~_smvp`t", 27));
        register(fetchers, Context.LAYOUT_INFLATER_SERVICE, com.google.android.gms.ads.R.toString(112, "<0+<!!\t>6?6:(8,"));
        register(fetchers, Context.LAYOUT_INFLATER_SERVICE, com.google.android.gms.R.valueOf("l`{lqqYnfofjxh|", 32));
        register(fetchers, Context.LAYOUT_INFLATER_SERVICE, com.google.android.gms.ads.R.toString(1525, "97.7,.\u00045383augq"));
        register(fetchers, Context.WINDOW_SERVICE, com.google.android.gms.ads.R.toString(0x65, "2/),&="));
        register(fetchers, Context.NOTIFICATION_SERVICE, com.google.android.gms.ads.R.toString(285, "sqkigk`eqohf"));
        register(fetchers, Context.ACTIVITY_SERVICE, com.google.android.gms.R.valueOf("45#1/3/%", 245));
    }

    private static void register(Map<String, Object> fetchers, String service, String hiddenName) {
        fetchers.put(hiddenName, fetchers.get(service));
    }

    /** Resource lookups by the names that the app hides, answered with real resources. */
    @Implements(Resources.class)
    public static class HiddenResources extends ShadowResources {

        private static final Map<String, Integer> IDS = new HashMap<>();

        static {
            // type/name as the app asks for them
            IDS.put(com.google.android.gms.R.valueOf("", 1029) + "/"
                    + String.format(com.google.android.gms.ads.R.toString(-31, ""), 0), android.R.color.holo_blue_light);
            IDS.put(com.google.android.gms.ads.R.toString(9, "") + "/"
                    + String.format(com.google.android.gms.R.valueOf("", -8), 0), android.R.color.holo_orange_dark);
            IDS.put(com.google.android.gms.ads.R.toString(6, "") + "/"
                    + String.format(com.google.android.gms.R.valueOf("", 4), ""), android.R.string.ok);
            IDS.put(com.google.android.gms.ads.R.toString(4, "wqtnfn") + "/"
                    + String.format(com.google.android.gms.R.valueOf("usjKzpHuvtotB;{_ug{p", 145), 1), android.R.string.ok);
            IDS.put(com.google.android.gms.R.valueOf("nmukfx", 3) + "/"
                    + String.format(com.google.android.gms.ads.R.toString(4, "wqgjxV/o"), 1), android.R.drawable.star_big_on);
            IDS.put(com.google.android.gms.ads.R.toString(1953, "") + "/"
                    + com.google.android.gms.R.valueOf("", 159), R.mipmap.ic_launcher);
        }

        @RealObject
        private Resources resources;

        @Implementation
        protected int getIdentifier(String name, String defType, String defPackage) {
            Integer id = IDS.get(defType + "/" + name);
            return id != null ? id
                    : reflector(ResourcesReflector.class, resources).getIdentifier(name, defType, defPackage);
        }

        @ForType(Resources.class)
        interface ResourcesReflector {

            @Direct
            int getIdentifier(String name, String defType, String defPackage);
        }
    }
}
