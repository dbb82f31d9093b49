// Stand-in for the androidx.databinding runtime (not served): the app declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
