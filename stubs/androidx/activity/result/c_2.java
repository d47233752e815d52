package androidx.activity.result;

/**
 * Stand-in for the JSON type-adapter base (gson's TypeAdapter) that app.json.JsonTreeAdapter and
 * app.json.JsonHolder's anonymous adapters extend; they call none of its members, so it declares
 * none.
 */
public abstract class c_2 {
}
