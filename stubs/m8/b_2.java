package m8;

/**
 * Stand-in for the JSON tree's element type (gson's JsonElement) that app.json.JsonTreeAdapter
 * reads and writes: g() and h() give the element as an array or as an object.
 */
public abstract class b_2 {
    public final a_2 g() {
        if (this instanceof a_2) {
            return (a_2) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public final e_2 h() {
        if (this instanceof e_2) {
            return (e_2) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }
}
