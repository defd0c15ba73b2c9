/*
 * Koin module that each platform target supplies through an actual declaration.
 */
package com.selvebex.labs.sdk.di

import org.koin.core.module.Module

expect val platformModule: Module
