package androidx.databinding;

/**
 * Written by the data binding compiler into each app (one getter per class holding instance
 * @BindingAdapter methods) and absent from the runtime AAR, which refers to it. The app's binding
 * adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
