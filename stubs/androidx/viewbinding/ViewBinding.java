// Stand-in for androidx.viewbinding:viewbinding (not served on Maven Central): the one interface
// that databinding-runtime's ViewDataBinding implements.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
