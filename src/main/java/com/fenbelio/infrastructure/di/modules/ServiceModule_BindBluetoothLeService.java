/*
 * Declares a subcomponent whose injector fills the injected members of a BluetoothLeService, with
 * a Builder typed to that service as dagger.android expects. The private constructor blocks
 * instantiation.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.infrastructure.service.BluetoothLeService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ServiceModule_BindBluetoothLeService.BluetoothLeServiceSubcomponent.class)
public abstract class ServiceModule_BindBluetoothLeService {
    private ServiceModule_BindBluetoothLeService() {}

    @Subcomponent
    public interface BluetoothLeServiceSubcomponent extends AndroidInjector<BluetoothLeService> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BluetoothLeService> {
        }
    }

}
