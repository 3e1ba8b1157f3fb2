/*
 * Finds every generated *Binding class in the folder that holds ActivityMainBinding and calls its
 * static inflate through reflection. Bindings without a single-argument inflate get a FrameLayout
 * parent. Each exception thrown inside an inflate is collected by class name, and the test then
 * asserts that none occurred and that more than 400 bindings were tried.
 */
package cn.raldefen.manage;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every checked-in view binding inflates its layout and finds each view with its type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before inflating, so theme attributes used by the layouts resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // toURI and new File only work while the compiled classes sit in a directory; classes
        // packed in a jar would fail here.
        File folder = new File(getClass().getClassLoader()
                .getResource("cn/raldefen/manage/databinding/ActivityMainBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        // The folder may also hold other classes; only names ending in "Binding.class" are taken.
        for (String file : folder.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            // Removing ".class" from the file name gives the binding's simple name, for example
            // ActivityMainBinding.
            Class<?> binding = Class.forName("cn.raldefen.manage.databinding." + file.replace(".class", ""));
            count++;
            try {
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                    inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (java.lang.reflect.InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // The failure message lists every broken binding, one per line, instead of stopping at the
        // first.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Requiring more than 400 bindings keeps an empty or wrong folder from passing with no
        // failures.
        assertEquals(true, count > 400);
    }
}
