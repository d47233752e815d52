package p5;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the flag registry that app.util.AppUtils.a_6 reads first, so it is initialised
 * before the flag.
 */
public final class g1_2 {
    public static final List a = new ArrayList();
}
