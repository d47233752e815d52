package n8;

import java.math.BigDecimal;

/**
 * Stand-in for the JSON number kept as the text read (gson's LazilyParsedNumber): parsed only
 * when a value is asked for.
 */
public final class a_2 extends Number {
    private final String value;

    public a_2(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return (int) longValue();
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
