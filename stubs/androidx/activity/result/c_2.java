package androidx.activity.result;

/**
 * Stand-in for the JSON type-adapter base that app.json.JsonHolder's anonymous adapters extend;
 * they declare no members, so it declares none either.
 */
public abstract class c_2 {
}
