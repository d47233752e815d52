/*
 * Mutable pair of a display text and an int icon, with value-based equals and hashCode over both
 * fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * 文件列表项数据
 *
 **/
public final class FileItemData {
    public String text;
    public int icon;

    public FileItemData(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }


    public String toString() {
        return "FileItemData(text=" + this.text + ", icon=" + this.icon + ')';
    }


    public int hashCode() {
        // For example, text "a" (hash 97) and icon 2 give 97 * 31 + 2 = 3009.
        return (this.text.hashCode() * 31) + this.icon;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileItemData)) {
            return false;
        }
        FileItemData fileItemData = (FileItemData) obj;
        return Intrinsics.areEqual(this.text, fileItemData.text) && this.icon == fileItemData.icon;
    }
}
