/*
 * Immutable item of a name, an int icon and an int type, with value-based equals and hashCode over
 * all three.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * 结果项数据
 *
 **/

public final class ResultData {
    public final String name;
    public final int icon;
    public final int type;

    /**
     * Arguments come in the order icon, type, name, which differs from the field and toString
     * order, so callers must not swap the two ints.
     */
    public ResultData(int icon, int type, String name) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }


    public String toString() {
        return "ResultData(name=" + this.name + ", icon=" + this.icon + ", type=" + this.type + ')';
    }


    public int hashCode() {
        return (((this.name.hashCode() * 31) + this.icon) * 31) + this.type;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultData)) {
            return false;
        }
        ResultData resultData = (ResultData) obj;
        return Intrinsics.areEqual(this.name, resultData.name) && this.icon == resultData.icon && this.type == resultData.type;
    }
}
