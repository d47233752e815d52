/*
 * Mutable message record whose title, time and content start as fixed placeholder strings and keep
 * them until a caller assigns new values.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * 消息数据
 *
 **/
public final class NewsData {
    public String title = "News";
    public String time = "2023-1-1";
    public String content = "get news error";

    // Keeps the default field values; the argument is not used.
    public NewsData(int mask) {
    }

    /**
     * Delegates to the int constructor with 0, so both constructors yield the same placeholder
     * values.
     */
    public NewsData() {
        this(0);
    }


    public String toString() {
        return "NewsData(title=" + this.title + ", time=" + this.time + ", content=" + this.content + ')';
    }


    /**
     * Combines the three field hashes with the 31 multiplier; the defaults keep all three fields
     * non-null.
     */
    public int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        int hashCode2 = (hashCode + this.time.hashCode()) * 31;
        return this.content.hashCode() + hashCode2;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsData)) {
            return false;
        }
        NewsData newsData = (NewsData) obj;
        return Intrinsics.areEqual(this.title, newsData.title) && Intrinsics.areEqual(this.time, newsData.time) && Intrinsics.areEqual(this.content, newsData.content);
    }
}
