/*
 * Empty marker type that bounds what BasePresenter can attach as its view.
 */
package com.fenbelio.infrastructure.base.ui.view

interface BaseView
