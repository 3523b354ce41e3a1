package androidx.databinding;

/** The app's binding component (no binding adapters need instance methods here). */
public interface DataBindingComponent {
}
