// Stand-in for Cobblemon (small working replacement).
package com.cobblemon.mod.common.client.particle

import net.minecraft.*

/** A particle effect started at a position (plain: no animation, just what and where). */
class ParticleStorm(val effect: class_2960, val position: class_243) : class_2394
