package com.valrinor.ui.main.sync.reconciliation
