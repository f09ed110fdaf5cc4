/*
 * Groups string constants, each computed by StringDecoder.decode, into a root key and nested
 * groups for events, sharing, ads and purchases. Interface fields are implicitly public static
 * final, so each value is decoded once per process and then shared. The values come from a method
 * call, so they are not compile-time constants and are not inlined into callers. Reading a field
 * of one nested interface initializes only that interface. If decode throws during initialization,
 * later reads of that interface fail with NoClassDefFoundError.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecoder;

public interface StringKeys {
    String rootKey = StringDecoder.decode(
            "",
            ""
    );

    /**
     * All ten event keys are decoded together the first time any one of them is read.
     */
    interface EventKeys {
        String eventKey1 = StringDecoder.decode(
                "",
                ""
        );
        String eventKey2 = StringDecoder.decode(
                "",
                ""
        );
        String eventKey3 = StringDecoder.decode(
                "",
                ""
        );
        String eventKey4 = StringDecoder.decode(
                "",
                ""
        );
        String eventKey5 = StringDecoder.decode(
                "",
                ""
        );
        String eventKey6 = StringDecoder.decode(
                "",
                ""
        );
        String eventKey7 = StringDecoder.decode(
                "",
                ""
        );
        String eventKey8 = StringDecoder.decode(
                "",
                ""
        );
        String eventKey9 = StringDecoder.decode(
                "",
                ""
        );
        String eventKey10 = StringDecoder.decode(
                "",
                ""
        );
    }

    /**
     * Both share keys are decoded when either one is first read.
     */
    interface ShareKeys {
        String shareKey1 = StringDecoder.decode(
                "",
                ""
        );
        String shareKey2 = StringDecoder.decode(
                "",
                ""
        );
    }

    /**
     * Reading any one of the twelve ad keys decodes all twelve in order.
     */
    interface AdKeys {
        String adKey1 = StringDecoder.decode(
                "",
                ""
        );
        String adKey2 = StringDecoder.decode(
                "",
                ""
        );
        String adKey3 = StringDecoder.decode(
                "",
                ""
        );
        String adKey4 = StringDecoder.decode(
                "",
                ""
        );
        String adKey5 = StringDecoder.decode(
                "",
                ""
        );
        String adKey6 = StringDecoder.decode(
                "",
                ""
        );
        String adKey7 = StringDecoder.decode(
                "",
                ""
        );
        String adKey8 = StringDecoder.decode(
                "",
                ""
        );
        String adKey9 = StringDecoder.decode(
                "",
                ""
        );
        String adKey10 = StringDecoder.decode(
                "",
                ""
        );
        String adKey11 = StringDecoder.decode(
                "",
                ""
        );
        String adKey12 = StringDecoder.decode(
                "",
                ""
        );
    }

    /**
     * The four purchase keys are decoded together on first access.
     */
    interface PurchaseKeys {
        String purchaseKey1 = StringDecoder.decode(
                "",
                ""
        );
        String purchaseKey2 = StringDecoder.decode(
                "",
                ""
        );
        String purchaseKey3 = StringDecoder.decode(
                "",
                ""
        );
        String purchaseKey4 = StringDecoder.decode(
                "",
                ""
        );
    }
}
