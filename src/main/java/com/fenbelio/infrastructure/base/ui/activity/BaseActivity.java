/*
 * Base for activities. It inflates the subclass's layout, binds ButterKnife views, installs the
 * optional toolbar as the action bar, and lazily builds the FragmentComponent that fragments fetch
 * through HasComponent. The Up item acts as back, and bindings are released in onDestroy.
 */
package com.fenbelio.infrastructure.base.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenbelio.FenbelioApplication;
import com.fenbelio.R;
import com.fenbelio.infrastructure.di.components.DaggerFragmentComponent;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.fenbelio.infrastructure.di.components.HasComponent;
import com.fenbelio.infrastructure.di.modules.ActivityModule;

public abstract class BaseActivity extends AppCompatActivity implements HasComponent<FragmentComponent> {

    /**
     * Optional binding, so layouts without this id leave the field null instead of failing.
     */
    @Nullable
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    private Unbinder unbinder;
    private FragmentComponent component;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks up views in the inflated
        // content.
        unbinder = ButterKnife.bind(this);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    @Override
    public FragmentComponent getComponent() {
        // Built on first request and cached, so every fragment of this activity gets the same
        // component. The application must be the app's Application subclass, or the cast fails.
        if (component == null) {
            component = DaggerFragmentComponent.builder()
                    .appComponent(((FenbelioApplication) getApplication()).getAppComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home/Up item is treated as a back press and consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
