/*
 * Loads each generated view-binding class by name through reflection, inflates its layout, and
 * calls bind on the inflated root; bind fails if any view the binding names is missing. One list
 * drives every class, so a new layout is covered only once its name is added to BINDINGS.
 */
package com.brarefen.circlepayjava;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;

/** Job 15: every binding class inflates the layout the app ships, finding each view it names. */
@RunWith(AppTestRunner.class)
public class BindingTest {

    /**
     * Each name becomes com.brarefen.circlepayjava.databinding.<name>Binding; a name with no such
     * class makes Class.forName throw and fails the test.
     */
    private static final String[] BINDINGS = {"ActivityMain", "BalanceLayout", "BankAccountContent",
            "BankLayout", "FragmentAccount", "ListItemAccount", "PaymentsLayout", "ProfileLayout",
            "ProfileNewLayout", "RequestLayout", "SigninLayout", "SignupLayout"};

    @Test
    public void eachBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("com.brarefen.circlepayjava.databinding." + name + "Binding");
            // inflate and bind are static, which is why invoke gets null as its receiver.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = binding.getRoot();
            // bind() on the inflated root finds every view again
            assertNotNull(name, type.getMethod("bind", View.class).invoke(null, root));
        }
    }
}
