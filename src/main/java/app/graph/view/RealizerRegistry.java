/*
 * Keeps named realizer configurations, each built from a map whose keys are Class objects and
 * whose values are the matching implementations. register turns such a map into a RealizerConfig
 * and stores it under a name, lookup fetches one implementation back by name and class, and
 * applyConfig binds a stored configuration to a NodeRealizer and refreshes it. The name set handed
 * out is a read-only view over the keys of configs, so later register and removeConfig calls show
 * up in it.
 */
package app.graph.view;

import i.D.*;
import i.D.i.c;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of NodeRealizer configurations.
 */
public final class RealizerRegistry {
	/**
	 * Never put into configs here, so lookup and getConfig do not find a configuration named
	 * "DEFAULT" unless one is registered.
	 */
	private final RealizerConfig defaultConfig;

	/**
	 * Registering an existing name replaces the earlier configuration.
	 */
	Map configs;

	Set configNames;

	public RealizerRegistry() {
		this.defaultConfig = new RealizerConfig("DEFAULT");
		this.configs = new HashMap();
		// Wraps the map's live key set, so callers see current names but cannot remove them
		// through this set.
		this.configNames = Collections.unmodifiableSet(this.configs.keySet());
	}

	public Map createMap() {
		return new HashMap();
	}

	public void register(final String name, final Map context) {
		// Throws NullPointerException when context is null, because createConfig reads every key
		// from it.
		RealizerConfig config = createConfig(name, context);
		configs.put(name, config);
	}

	/**
	 * Classes are compared with ==, so only the exact class objects below match and a subclass
	 * gets null. An unknown name or class also gives null, and a matched entry can still be null
	 * when the context held no value for that key, e.g. lookup("x", r2.class) with no r2 entry.
	 */
	public Object lookup(final String configurationName, final Class type) {
		RealizerConfig config = (RealizerConfig) configs.get(configurationName);
		if (config == null) {
			return null;
		} else
			if (type == jz.class) {
				return config.jzImpl;
			} else
				if (type == a0.class) {
					return config.a0Impl;
				} else
					if (type == j3.class) {
						return config.j3Impl;
					} else
						if (type == in.class) {
							return config.inImpl;
						} else
							if (type == t8.class) {
								return config.t8Impl;
							} else
								if (type == aX.class) {
									return config.aXImpl;
								} else
									if (type == w.class) {
										return config.wImpl;
									} else
										if (type == r1.class) {
											return config.r1Impl;
										} else
											if (type == aI.class) {
												return config.aIImpl;
											} else
												if (type == tv.class) {
													return config.tvImpl;
												} else
													if (type == iw.class) {
														return config.iwImpl;
													} else
														if (type == c.class) {
															return config.cImpl;
														} else
															if (type == EE.class) {
																return config.eeImpl;
															} else
																if (type == r2.class) {
																	return config.r2Impl;
																} else
																	if (type == jc.class) {
																		return config.jcImpl;
																	} else
																		if (type == ih.class) {
																			return config.ihImpl;
																		} else
																			if (type == tf.class) {
																				return config.tfImpl;
																			}

		return null;
	}

	RealizerConfig getDefaultConfig() {
		return this.defaultConfig;
	}

	/**
	 * Unlike lookup, a missing name is an error here rather than a null result.
	 */
	RealizerConfig getConfig(final String name) {
		RealizerConfig config = (RealizerConfig) configs.get(name);
		if (config == null) {
			throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + name
					+ "\"");
		} else {
			return config;
		}
	}

	public void applyConfig(final NodeRealizer realizer, final String configurationName) {
		RealizerConfig config = getConfig(configurationName);
		// The identity test skips the refresh when this exact object is already bound;
		// re-registering a name creates a new object, so applying it again does refresh.
		if (realizer.config != config) {
			realizer.config = config;
			refreshRealizer(realizer);
		}
	}

	public Set getConfigNames() {
		return this.configNames;
	}

	public void removeConfig(final String name) {
		this.configs.remove(name);
	}

	/**
	 * The optional r2 entry configures the realizer before its appearance is rebuilt and
	 * repainted; r.config must already be set.
	 */
	static void refreshRealizer(final NodeRealizer r) {
		r2 rop = r.config.r2Impl;
		if (rop != null) {
			rop.configure(r);
		}

		r.refreshAppearance();
		r.repaint();
	}

	static void setupRealizer(final NodeRealizer realizer, final String configurationName, final Map context) {
		// The configuration is built but never added to configs, so getConfigNames does not list
		// it and getConfig cannot find it.
		realizer.config = createConfig(configurationName, context);
		refreshRealizer(realizer);
	}

	private static RealizerConfig createConfig(final String name, final Map context) {
		RealizerConfig config = new RealizerConfig(name);

		// Missing keys leave the field null, and a value of the wrong type throws
		// ClassCastException here.
		config.jzImpl = (jz) context.get(jz.class);
		config.a0Impl = (a0) context.get(a0.class);
		config.j3Impl = (j3) context.get(j3.class);
		config.inImpl = (in) context.get(in.class);
		config.t8Impl = (t8) context.get(t8.class);
		config.aXImpl = (aX) context.get(aX.class);
		config.wImpl = (w) context.get(w.class);
		config.r1Impl = (r1) context.get(r1.class);
		config.aIImpl = (aI) context.get(aI.class);
		config.tvImpl = (tv) context.get(tv.class);
		config.iwImpl = (iw) context.get(iw.class);
		config.cImpl = (c) context.get(c.class);
		config.eeImpl = (EE) context.get(EE.class);
		config.r2Impl = (r2) context.get(r2.class);
		config.jcImpl = (jc) context.get(jc.class);
		config.ihImpl = (ih) context.get(ih.class);
		config.tfImpl = (tf) context.get(tf.class);

		return config;
	}
}
