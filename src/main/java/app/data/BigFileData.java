/*
 * Mutable record of a file's name, size, path, integer type and a check flag, which the
 * constructor always starts as false.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * 大文件
 *
 **/
public final class BigFileData {
    public String name;
    public long size;
    public String path;
    public boolean check;
    public int type;

    public BigFileData(String name, long size, String path, int type) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.check = false;
        this.type = type;
    }


    public String toString() {
        return "BigFileData(name=" + this.name + ", size=" + this.size + ", path=" + this.path + ", check=" + this.check + ", type=" + this.type + ')';
    }


    public int hashCode() {
        long size = this.size;
        // The long size is folded to an int by XORing its high and low 32 bits, as Long.hashCode
        // does; a size of 5 contributes 5.
        int m = (this.name.hashCode() * 31) + (int) (size ^ (size >>> 32));
        int hashCode = (m * 31 + this.path.hashCode()) * 31;
        // check is part of both the hash and equals, so flipping it changes the object's hash and
        // what it is equal to.
        return ((hashCode + (this.check ? 1 : 0)) * 31) + this.type;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BigFileData)) {
            return false;
        }
        BigFileData bigFileData = (BigFileData) obj;
        return Intrinsics.areEqual(this.name, bigFileData.name) && this.size == bigFileData.size && Intrinsics.areEqual(this.path, bigFileData.path) && this.check == bigFileData.check && this.type == bigFileData.type;
    }
}
