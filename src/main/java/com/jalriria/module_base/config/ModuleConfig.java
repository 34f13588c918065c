/*
 * A single shared instance runs three init stages over one list of module objects. The list is
 * built on first use by instantiating, through their no-argument constructors, the classes named
 * in ModuleReflex.initModuleNames, in that array's order. Each stage then calls every module in
 * that same order. The caller chooses when each stage runs.
 */
package com.jalriria.module_base.config;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the module init classes that ModuleReflex names and runs each stage of them in that order.
 */
public class ModuleConfig {

    private static final ModuleConfig INSTANCE = new ModuleConfig();

    private List<IModuleInit> modules;

    private ModuleConfig() {
    }

    public static ModuleConfig getInstance() {
        return INSTANCE;
    }

    public void initModuleAhead(Application application) {
        for (IModuleInit module : modules()) {
            module.onInitAhead(application);
        }
    }

    public void initModuleManual(Application application) {
        for (IModuleInit module : modules()) {
            module.onInitManual(application);
        }
    }

    public void initModuleLow(Application application) {
        for (IModuleInit module : modules()) {
            module.onInitLow(application);
        }
    }

    /**
     * Synchronized so that concurrent first calls build and share a single list.
     */
    private synchronized List<IModuleInit> modules() {
        if (modules == null) {
            modules = new ArrayList<>();
            for (String name : ModuleReflex.initModuleNames) {
                try {
                    modules.add((IModuleInit) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    // A missing class, or one without an accessible no-argument constructor, or a
                    // constructor that throws, surfaces as an IllegalStateException naming the
                    // class.
                    throw new IllegalStateException("module init " + name, e);
                }
            }
        }
        return modules;
    }
}
